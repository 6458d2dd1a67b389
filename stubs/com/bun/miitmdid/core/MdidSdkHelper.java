// Stand-in for the MSA OAID SDK: its certificate check is a licence check, and no certificate ships, so it refuses all.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int CERT_REFUSED = -1;

    /** No certificate is accepted. */
    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    /** Without an accepted certificate there is no supplier. */
    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID,
                              IIdentifierListener listener) {
        listener.onSupport(null);
        return CERT_REFUSED;
    }
}
