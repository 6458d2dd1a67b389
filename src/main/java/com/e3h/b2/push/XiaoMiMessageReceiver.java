/*
 * Receives MiPush callbacks for notification clicks and arrivals, register and command results,
 * and pass-through messages, and all five overrides are empty. FlutterChannel reads the
 * registration id on demand with MiPushClient.getRegId, and NoticeHandle reads a MiPushMessage
 * from a launch Intent's key_message extra.
 */
package com.e3h.b2.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XiaoMiMessageReceiver extends PushMessageReceiver {

    public static final String TAG = "com.xiaomi.mipush==";

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
