/*
 * At process start, runs SDKUtils.initDY, then SDKUtils.initPush, then creates the notification
 * channels through NotificationChannelUtil, all with the application as context.
 */
package com.e3h.b2;

import android.app.Application;

import com.e3h.b2.push.NotificationChannelUtil;
import com.e3h.b2.utils.SDKUtils;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SDKUtils.initDY(this);
        SDKUtils.initPush(this);
        new NotificationChannelUtil().notifyChannel(this);
    }
}
