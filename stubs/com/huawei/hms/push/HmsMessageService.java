// Stand-in for HMS's HmsMessageService: the service that gets tokens and messages.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HmsMessageService extends Service {
    public abstract void onNewToken(String token);

    public abstract void onTokenError(Exception e);

    public abstract void onMessageReceived(RemoteMessage message);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
