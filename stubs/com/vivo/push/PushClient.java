// Stand-in for the vivo push client: no push server; the reg ID is computed from the package once push is on.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;

import java.util.UUID;

public class PushClient {
    private static final int PRIVACY_NOT_AGREED = 101;
    private static final int PUSH_OFF = 102;
    private static PushClient instance;

    private final Context context;
    private PushConfig config;
    private boolean on;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize(PushConfig config) {
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        // Push is on only after initialize with agreement; otherwise the listener gets 101 at
        // once.
        on = config != null && config.agreePrivacyStatement;
        listener.onStateChanged(on ? 0 : PRIVACY_NOT_AGREED);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (on) {
            // Same ID on every run.
            listener.onSuccess(UUID.nameUUIDFromBytes(("vivo/" + context.getPackageName()).getBytes()).toString());
        } else {
            listener.onFail(PUSH_OFF);
        }
    }
}
