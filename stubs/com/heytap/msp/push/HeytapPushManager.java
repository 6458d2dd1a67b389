// Stand-in for the Heytap (OPPO) push client: no push server; the register ID is computed from the app key and the package.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (!initialized) {
            callback.onRegister(-1, null, context.getPackageName(), null);
            return;
        }
        String registerId = UUID.nameUUIDFromBytes((appKey + "/" + context.getPackageName()).getBytes()).toString();
        callback.onRegister(0, registerId, context.getPackageName(), null);
    }
}
