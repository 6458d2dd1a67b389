// Stand-in for Heytap's CompatibleDataMessageCallbackService: the service that gets pass-through messages.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    /**
     * Here the base method only logs, so an override that skips super logs nothing.
     */
    public void processMessage(Context context, DataMessage message) {
        Log.i("HeytapPush", "message " + message + " in " + context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
