// Stand-in for AppLog's GameReportHelper: turns game events into AppLog events.
package com.bytedance.applog.game;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

import java.util.Map;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        AppLog.onEventV3("register", new JSONObject(Map.of("method", method, "is_success", isSuccess)));
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        // Map.of throws NullPointerException on any null argument, so a null string throws here
        // before anything is logged.
        AppLog.onEventV3("purchase", new JSONObject(Map.of("content_type", contentType, "content_name", contentName,
                "content_id", contentId, "content_num", contentNumber, "payment_channel", paymentChannel,
                "currency", currency, "is_success", isSuccess, "currency_amount", currencyAmount)));
    }
}
