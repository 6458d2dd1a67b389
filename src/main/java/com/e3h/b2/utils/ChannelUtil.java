/*
 * Three static helpers: the manifest's CHANNEL meta-data, an untitled share chooser for a URL, and
 * the wlan0 MAC address; both lookups answer "" rather than throw.
 */
package com.e3h.b2.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.net.NetworkInterface;

public class ChannelUtil {
    /**
     * The CHANNEL meta-data of the application in the manifest. Any failure yields "".
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data block at all, metaData is null, and the NullPointerException lands
            // in the catch, so the answer is still "".
            return info.metaData.getString("CHANNEL", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The chooser is what gets started; the text/plain ACTION_SEND carrying url rides inside it
     * under EXTRA_INTENT.
     */
    public static void onShareUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The MAC address of wlan0 as upper-case hex pairs joined by ':'. Without wlan0, or on any
     * failure, "".
     */
    public static String getMac() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : address) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // %02X on a Byte adds 256 to negatives, so (byte) -1 gives FF and 10 gives 0A,
                // always two digits.
                builder.append(String.format("%02X", b));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
