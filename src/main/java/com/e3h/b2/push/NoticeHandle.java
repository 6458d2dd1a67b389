/*
 * Pulls target, targetType and pushId from a launch Intent and keeps them in the static targetMap,
 * which FlutterChannel returns to Dart for pushNotificationArguments and then clears. Reading is
 * deferred by 50 ms through a Handler, so the map stays empty until the posted Runnable has run.
 */
package com.e3h.b2.push;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.e3h.b2.utils.PhoneState;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;

public class NoticeHandle {
    public static Map<String, String> targetMap = new HashMap<>();

    public static void getIntentData(Intent intent) {
        // The Handler binds to the calling thread's Looper, so getIntentData must run on a thread
        // that has one, and the Runnable later runs on that same thread.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    String target = null, targetType = null, pushId = null;
                    // On Xiaomi devices with a serialized MiPushMessage under key_message, the
                    // fields come from its extra map; otherwise they are read as plain Intent
                    // extras.
                    if (bundle != null && PhoneState.isXiaoMi() && intent.getSerializableExtra("key_message") != null) {
                        MiPushMessage miPushMessage = (MiPushMessage) intent.getSerializableExtra("key_message");
                        target = miPushMessage.getExtra().get("target");
                        targetType = miPushMessage.getExtra().get("targetType");
                        pushId = miPushMessage.getExtra().get("pushId");
                    } else if (bundle != null) {
                        target = bundle.getString("target");
                        targetType = bundle.getString("targetType");
                        pushId = bundle.getString("pushId");
                    }

                    // Stored only when both target and targetType are present; pushId may be null,
                    // and each put overwrites the value from an earlier notification.
                    if (target != null && targetType != null) {
                        targetMap.put("target", target);
                        targetMap.put("targetType", targetType);
                        targetMap.put("pushId", pushId);
                    }
                }
            }
        };
        handler.postDelayed(runnable,50);
    }
}
