/*
 * Registers three high-importance Android notification channels on Android 8.0 (API 26) and later.
 * notifyChannel picks the three ids and names, and createNotificationChannel gives each one the
 * same setup: a badge, lights, vibration, the default notification sound and a green light.
 */
package com.e3h.b2.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

public class NotificationChannelUtil {

    /**
     * Below API 26 nothing is created, because channels don't exist there. Android keeps a
     * channel's sound, lights and importance once it is registered, so changing them here does not
     * reach existing installs.
     */
    public void notifyChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("oppo_push_channel", "运营通道", NotificationManager.IMPORTANCE_HIGH, context);
            createNotificationChannel("sys_push", "订阅推送", NotificationManager.IMPORTANCE_HIGH, context);
            createNotificationChannel("oppo_push_private_channel", "运营私有推送通道", NotificationManager.IMPORTANCE_HIGH, context);
        }
    }

    private void createNotificationChannel(String id, String name, int importance, Context context) {
        // Sonification and notification usage let the system route the channel's sound as a
        // notification sound.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription("示例商城男装网批通知");
        channel.setShowBadge(true);
        channel.enableLights(true);
        channel.enableVibration(true);
        // The device's default notification tone, resolved each time a channel is built.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        channel.setSound(uri, audioAttributes);
        channel.setLightColor(Color.GREEN);
        // All settings must be applied before this call, because the system owns them after the
        // channel is registered.
        notificationManager.createNotificationChannel(channel);
    }


}
