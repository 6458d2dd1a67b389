/*
 * Keeps the latest HMS push token in the static HWTOKEN, which FlutterChannel returns for
 * getPushToken on Huawei devices; token errors are only logged and incoming messages are ignored.
 */
package com.e3h.b2.push;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class PYMHWPushService extends HmsMessageService {
    /**
     * Empty string until onNewToken runs; each new token replaces the previous one.
     */
    public static String HWTOKEN = "";

    @Override
    public void onNewToken(String token) {
        HWTOKEN = token;
        Log.e("------------hw_token", token);
    }

    @Override
    public void onTokenError(Exception e) {
        Log.e("------------hw_e", e.getMessage());

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
    }
}
