/*
 * Bridges native Android code and the Dart side through one MethodChannel. init must run first: it
 * stores the engine and context in static fields, builds the channel, creates the shared
 * PushHandler and registers the handler that answers Dart calls for the channel name, MAC, push
 * token, analytics events and the pending notification target. login, otherLogin, nativeFlutter
 * and pushClickInvoke send calls the other way over the same channel, so calling them before init
 * throws NullPointerException because methodChannel is still null. PushHandler lets code post a
 * message whose String obj is forwarded to Dart through pushClickInvoke on the looper of the
 * thread that ran init.
 */
package com.e3h.b2.flutter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.applog.game.GameReportHelper;
import com.e3h.b2.push.NoticeHandle;
import com.e3h.b2.push.PYMHWPushService;
import com.e3h.b2.utils.ChannelUtil;
import com.e3h.b2.utils.PhoneState;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.vivo.push.PushClient;
import com.vivo.push.listener.IPushQueryActionListener;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterChannel {
    /**
     * The Dart side must register a channel with exactly this name, or calls in either direction
     * find no handler.
     */
    private static final String CHANNEL_E3E3 = "com.pym/methodChannel";

    /**
     * Null until init runs; every outgoing call goes through this one instance.
     */
    public static MethodChannel methodChannel;
    public static FlutterEngine flutterEngine;
    public static Context context;

    public static void init(FlutterEngine engine, Context context) {
        flutterEngine = engine;
        FlutterChannel.context = context;
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL_E3E3);
        // The handler is created only once, so repeated init calls keep the instance earlier
        // callers got from getHandler; the no-argument Handler constructor binds to the calling
        // thread's Looper and throws if that thread has none.
        if (pushHandler == null) {
            pushHandler = new PushHandler();
        }

        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Each branch compares call.method; any name not matched here ends in
                // notImplemented at the bottom.
                if (call.method.equals("getChannel")) {
                    result.success(ChannelUtil.getChannelName(context));
                } else if (call.method.equals("onShareUrl")) {
                    // call.arguments must be non-null, since toString on a missing argument throws
                    // NullPointerException.
                    ChannelUtil.onShareUrl(context, call.arguments.toString());
                } else if ("getMac".equals(call.method)) {
                    result.success(ChannelUtil.getMac());
                } else if ("getPushToken".equals(call.method)) {
                    // Brand checks run in this order and the first match decides which SDK
                    // supplies the token; on Huawei this is HWTOKEN, which stays an empty string
                    // until PYMHWPushService.onNewToken has run.
                    if (PhoneState.isHuaWei()) {
                        result.success(PYMHWPushService.HWTOKEN);
                    } else if (PhoneState.isXiaoMi()) {
                        result.success(MiPushClient.getRegId(context));
                    } else if (PhoneState.isOppo()) {
                        // The Heytap token arrives asynchronously, so the reply to Dart is sent
                        // from onRegister and only when responseCode is 0; the other callbacks
                        // send nothing back.
                        HeytapPushManager.register(context, "OPPO_APP_KEY_PLACEHOLDER", "OPPO_APP_SECRET_PLACEHOLDER", new ICallBackResultService() {
                            @Override
                            public void onGetPushStatus(int responseCode, int status) {

                            }

                            @Override
                            public void onGetNotificationStatus(int responseCode, int status) {

                            }

                            @Override
                            public void onRegister(int responseCode, String registerID, String packageName, String miniPackageName) {
                                if (responseCode == 0) {
                                    result.success(registerID);
                                }
                            }

                            @Override
                            public void onUnRegister(int responseCode, String packageName, String miniPackageName) {

                            }

                            @Override
                            public void onSetPushTime(int responseCode, String pushTime) {

                            }

                            @Override
                            public void onError(int errorCode, String message, String packageName, String miniPackageName) {

                            }
                        });
                    } else if (PhoneState.isVivo()) {
                        // The vivo registration id is also fetched asynchronously and returned
                        // from onSuccess; onFail sends no reply.
                        PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                            @Override
                            public void onSuccess(String regId) {
                                result.success(regId);
                            }

                            @Override
                            public void onFail(Integer errorCode) {

                            }
                        });
                    }
                } else if ("dyRegister".equals(call.method)) {
                    // Reports a registration event and a purchase event to the AppLog game helper,
                    // using fixed literal values rather than anything from the Dart call.
                    GameReportHelper.onEventRegister("wechat", true);
                    GameReportHelper.onEventPurchase("gift", "flower", "008", 1, "wechat", "¥", true, 1);
                } else if (call.method.equals("pushNotificationArguments")) {
                    // Hands Dart whatever NoticeHandle stored from the last launch Intent, then
                    // clears the map, so a second call before another notification is stored
                    // returns an empty map.
                    result.success(NoticeHandle.targetMap);
                    NoticeHandle.targetMap.clear();
                } else {
                    result.notImplemented();
                }
            }
        });
    }

    /**
     * Fire-and-forget call to Dart with token and action under those keys; no callback collects
     * Dart's reply.
     */
    public static void login(String token, String action) {
        Map<String, String> arguments = new HashMap<>();
        arguments.put("token", token);
        arguments.put("action", action);
        methodChannel.invokeMethod("login", arguments);
    }

    public static void otherLogin() {
        // Sends an empty string as the argument rather than null.
        methodChannel.invokeMethod("otherLogin", "");
    }

    /**
     * Uses the same target and targetType keys that NoticeHandle stores, so Dart can read both
     * maps the same way.
     */
    public static void nativeFlutter(String target, String targetType) {
        Map<String, String> arguments = new HashMap<>();
        arguments.put("target", target);
        arguments.put("targetType", targetType);
        methodChannel.invokeMethod("nativeFlutter", arguments);
    }

    /**
     * The string is passed to Dart unchanged; PushHandler routes posted messages here.
     */
    public static void pushClickInvoke(String arguments) {
        methodChannel.invokeMethod("pushClickInvoke", arguments);
    }

    /**
     * Null until the first init call; getHandler returns null before then.
     */
    private static PushHandler pushHandler;

    public static PushHandler getHandler() {
        return pushHandler;
    }

    /**
     * msg.obj must be a String or null, since handleMessage casts it and any other type throws
     * ClassCastException.
     */
    public static class PushHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            pushClickInvoke((String) msg.obj);
        }
    }
}
