/*
 * Starts the AppLog analytics SDK and the vendor push SDKs. initPush turns on HMS or Honor push
 * only when PhoneState reports that brand, but registers MiPush, Heytap and vivo push on every
 * device. An exception from any SDK is caught and printed, which skips the SDKs after it without
 * reaching the caller.
 */
package com.e3h.b2.utils;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.xiaomi.mipush.sdk.MiPushClient;

public class SDKUtils {

    public static void initDY(Context application) {
        // The config turns on logging, IMEI, Android ID, MAC and A/B collection and starts
        // automatically before AppLog.init reads it.
        InitConfig config = new InitConfig("APP_ID_PLACEHOLDER", "dy_channel");
        config.setUriConfig(0);
        config.setLogEnable(true);
        config.setEnablePlay(true);
        config.setImeiEnable(true);
        config.setAutoStart(true);
        config.setAndroidIdEnabled(true);
        config.setMacEnable(true);
        config.setAbEnable(true);
        AppLog.init(application, config);
        //辅助激活，确保激活成功
        AppLog.onResume(application);
    }

    public static void initPush(Context application) {
        try {
            //华为
            if (PhoneState.isHuaWei()) {
                //华为push
                HmsMessaging.getInstance(application).setAutoInitEnabled(true);
            }
            //荣耀
            if (PhoneState.isHonor()) {
                // When the device cannot use Honor push, the else branch falls back to HMS
                // auto-init, as on Huawei devices.
                if (HonorPushClient.getInstance().checkSupportHonorPush(application)) {
                    HonorPushClient.getInstance().init(application, true);
                    HonorPushClient.getInstance().turnOnNotificationCenter(new HonorPushCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                        }

                        @Override
                        public void onFailure(int errorCode, String errorString) {
                        }
                    });
                } else {
                    HmsMessaging.getInstance(application).setAutoInitEnabled(true);
                }
            }
            //小米
            MiPushClient.registerPush(application, "MI_APP_ID_PLACEHOLDER", "MI_APP_KEY_PLACEHOLDER");
            //OPPO
            HeytapPushManager.init(application, true);
            //VIVO
            PushClient.getInstance(application).initialize(new PushConfig.Builder().agreePrivacyStatement(true).build());
            // The listener ignores the reported state, so a failed turnOnPush goes unnoticed here.
            PushClient.getInstance(application).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
