// Stand-in for AppLog, an analytics service: no server; what it would send is written to the log.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.i(TAG, "init " + context.getPackageName() + " appId=" + config.appId + " channel=" + config.channel + " " + config.settings);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getPackageName() + " appId=" + config.appId);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "event " + event + " appId=" + config.appId + " " + params);
    }
}
