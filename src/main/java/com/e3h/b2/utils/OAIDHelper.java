/*
 * Fetches the device OAID through the MSA identifier SDK and sends it back on a Flutter
 * MethodChannel result. The id is cached in static fields, so any failure or missing id is
 * reported to Flutter as an empty string.
 */
package com.e3h.b2.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import io.flutter.plugin.common.MethodChannel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OAIDHelper {
    /**
     * Written only in the SDK callback, so it stays empty until a supplier arrives.
     */
    public static String OAID = "";
    /**
     * Holds InitCert's return value, not whether an OAID was actually received.
     */
    public static boolean init = false;

    public static void getOAID(Context context, MethodChannel.Result result) {
        try {
            // Replies from the cache at once; if the first callback hasn't run yet, this reply is
            // "".
            if (init) {
                result.success(OAID);
            } else {
                init = MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context, "com.stargoto.e3hm.cert.pem"));
                // The SDK is started even when InitCert returned false; the result is answered
                // later, from the listener.
                MdidSdkHelper.InitSdk(context, true, true, true, true, new IIdentifierListener() {
                    @Override
                    public void onSupport(IdSupplier idSupplier) {
                        // A null supplier means no identifier is available, so the reply is "" and
                        // the cache is left unchanged.
                        if (idSupplier == null) {
                            result.success("");
                        } else {
                            OAID = idSupplier.getOAID();
                            result.success(OAID);
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any exception during init still gives the Dart caller a reply instead of leaving it
            // waiting.
            result.success("");
            e.printStackTrace();
        }

    }


    /**
     * Reads the asset line by line and appends '\n' after each line, so "A\r\nB" becomes "A\nB\n".
     * An IOException, such as a missing asset, returns "".
     */
    public static String loadPemFromAssetFile(Context context, String assetName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            return "";
        }
    }


}
