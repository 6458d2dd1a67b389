// Stand-in for HMS push: no push server; the token is computed for the package and handed to the app's messaging service.
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.UUID;

public class HmsMessaging {
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context;
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    /**
     * Here onNewToken runs synchronously on a reflectively built, never-started service; real HMS
     * delivers tokens asynchronously.
     */
    public void setAutoInitEnabled(boolean enable) {
        if (!enable) {
            return;
        }
        String token = UUID.nameUUIDFromBytes(("hms/" + context.getPackageName()).getBytes()).toString();
        Intent intent = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            try {
                ((HmsMessageService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance()).onNewToken(token);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
