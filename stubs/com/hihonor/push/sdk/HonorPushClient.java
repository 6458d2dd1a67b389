// Stand-in for the Honor push client: no push server; support is read from the device's brand.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private boolean initialized;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub, support is Build.BRAND alone; Honor's SDK checks the device's push service
     * instead.
     */
    public boolean checkSupportHonorPush(Context context) {
        return "HONOR".equalsIgnoreCase(Build.BRAND);
    }

    public void init(Context context, boolean autoInitEnabled) {
        initialized = true;
        Log.i("HonorPush", "init " + context.getPackageName());
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        if (initialized) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(-1, "HonorPushClient.init has not run");
        }
    }
}
