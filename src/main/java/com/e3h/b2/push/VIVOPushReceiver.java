/*
 * Receives vivo push callbacks for pass-through messages, registration ids and foreground
 * notifications, and each of the three overrides is empty; FlutterChannel fetches the registration
 * id on demand through PushClient.getRegId.
 */
package com.e3h.b2.push;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
    }

    @Override
    public void onReceiveRegId(Context context, final String regId) {
    }

    @Override
    public void onForegroundMessageArrived(UPSNotificationMessage message) {
    }
}
