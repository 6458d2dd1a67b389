// Stand-in for Honor's HonorMessageService: the service that gets tokens and messages.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
    public abstract void onMessageReceived(HonorPushDataMsg msg);

    public abstract void onNewToken(String pushToken);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
