// Stand-in for vivo's OpenClientPushMessageReceiver: the receiver of vivo's broadcasts, with its three callbacks.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    /**
     * This stub ignores every broadcast, so no callback fires; vivo's receiver dispatches them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onTransmissionMessage(Context context, UnvarnishedMessage message);

    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onForegroundMessageArrived(UPSNotificationMessage message);
}
