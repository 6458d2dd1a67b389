/*
 * Robolectric tests that start the app with Start.launch as a chosen manufacturer, then act as
 * Dart through Start.call and check the replies. They also check the SDK classes' logs, the
 * notification channels, started activities and the calls native code sent to Dart, read through
 * Start.received. The last test checks the push service and receiver declarations in the manifest.
 */
package com.e3h.b2;

import static com.e3h.b2.Start.call;
import static com.e3h.b2.Start.launch;
import static com.e3h.b2.Start.received;
import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Message;

import com.e3h.b2.flutter.FlutterChannel;
import com.e3h.b2.push.OPPOPushMessageService;
import com.e3h.b2.push.PYMHWPushService;
import com.e3h.b2.utils.OAIDHelper;
import com.heytap.msp.push.mode.DataMessage;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    /**
     * All messages logged under tag, joined by newlines; "" when nothing was logged, which tests
     * compare against to show a path never ran.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void startSetsUpAppLogPushAndChannels() {
        launch("HUAWEI", emptyMap());
        Application app = RuntimeEnvironment.getApplication();
        List<String> channels = app.getSystemService(NotificationManager.class).getNotificationChannels().stream()
                .map(NotificationChannel::getId).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("oppo_push_channel", "oppo_push_private_channel", "sys_push"), channels);
        assertTrue(log("AppLog").contains("init com.e3h.b2 appId=APP_ID_PLACEHOLDER channel=dy_channel"));
        // Equality, not contains, means exactly one message under that tag, and it is the token
        // that HmsMessaging handed to PYMHWPushService.
        assertEquals(PYMHWPushService.HWTOKEN, log("------------hw_token"));
        assertNotNull(MiPushClient.getRegId(app));
        // Honor push stays off because HonorPushClient.checkSupportHonorPush reads Build.BRAND,
        // which launch never sets.
        assertEquals("", log("HonorPush"));
    }

    @Test
    public void startOnHonorUsesHonorPushWhereSupported() {
        // launch sets only the manufacturer; the brand is what decides Honor support, and with it
        // HMS is not asked for a token.
        ShadowBuild.setBrand("HONOR");
        launch("HONOR", emptyMap());
        assertEquals("init com.e3h.b2", log("HonorPush"));
        assertEquals("", log("------------hw_token"));
    }

    @Test
    public void startOnHonorFallsBackToHms() {
        // Manufacturer HONOR without the HONOR brand: Honor support is reported absent, so the HMS
        // path runs instead.
        launch("HONOR", emptyMap());
        assertEquals("", log("HonorPush"));
        assertFalse(log("------------hw_token").isEmpty());
    }

    @Test
    public void getChannelAnswersTheManifestChannel() {
        launch("OPPO", emptyMap());
        assertEquals(singletonList("official"), call("getChannel", null));
    }

    @Test
    public void onShareUrlOpensTheShareSheet() {
        launch("OPPO", emptyMap());
        // The empty list means no reply came back for onShareUrl; the effect is checked through
        // the started activity.
        assertEquals(emptyList(), call("onShareUrl", "https://example.com/a"));
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND + " text/plain https://example.com/a",
                chooser.getAction() + " " + send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void getMacAnswersHexPairsOrEmpty() {
        launch("OPPO", emptyMap());
        String mac = (String) call("getMac", null).get(0);
        // The trailing ? also accepts "", which getMac answers when wlan0 or its address is
        // missing.
        assertTrue(mac, mac.matches("([0-9A-F]{2}(:[0-9A-F]{2}){5})?"));
    }

    @Test
    public void getPushTokenAnswersFromTheVendorOfTheBrand() {
        launch("HUAWEI", emptyMap());
        assertFalse(PYMHWPushService.HWTOKEN.isEmpty());
        assertEquals(singletonList(PYMHWPushService.HWTOKEN), call("getPushToken", null));
        // The manufacturer changes after launch, so the vendor is chosen at call time: Xiaomi
        // answers MiPush's stored reg ID.
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals(singletonList(MiPushClient.getRegId(RuntimeEnvironment.getApplication())), call("getPushToken", null));
        ShadowBuild.setManufacturer("OPPO");
        Object oppo = call("getPushToken", null).get(0);
        ShadowBuild.setManufacturer("vivo");
        Object vivo = call("getPushToken", null).get(0);
        // HeytapPushManager derives its UUID from the app key and package, PushClient from vivo/
        // and the package, so the two answers must differ.
        assertTrue(oppo + " " + vivo, oppo instanceof String && vivo instanceof String && !oppo.equals(vivo));
        ShadowBuild.setManufacturer("samsung");
        assertEquals(emptyList(), call("getPushToken", null));
    }

    @Test
    public void dyRegisterReportsRegisterAndPurchase() {
        launch("OPPO", emptyMap());
        assertEquals(emptyList(), call("dyRegister", null));
        String log = log("AppLog");
        // contains rather than equality, since the JSON is built from Map.of, whose key order is
        // unspecified.
        assertTrue(log, log.contains("event register appId=APP_ID_PLACEHOLDER") && log.contains("\"method\":\"wechat\""));
        assertTrue(log, log.contains("event purchase") && log.contains("\"content_name\":\"flower\"") && log.contains("\"currency\":\"¥\""));
    }

    /**
     * Launch extras naming a target; pushId may be null, which HashMap keeps as a key with a null
     * value.
     */
    private static Map<String, String> target(String pushId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("target", "42");
        extras.put("targetType", "goods");
        extras.put("pushId", pushId);
        return extras;
    }

    @Test
    public void pushNotificationArgumentsHandsTheTargetOverOnce() {
        launch("OPPO", target("p1"));
        assertEquals(singletonList(target("p1")), call("pushNotificationArguments", null));
        // The second call gets an empty map, so the arguments are handed over once and then
        // cleared.
        assertEquals(singletonList(emptyMap()), call("pushNotificationArguments", null));
    }

    @Test
    public void pushNotificationArgumentsReadsMiPushMessageOnXiaomi() {
        // On Xiaomi, launch wraps the extras in a MiPushMessage under key_message; the answer is
        // still the plain map, null pushId included.
        launch("Xiaomi", target(null));
        assertEquals(singletonList(target(null)), call("pushNotificationArguments", null));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        launch("OPPO", emptyMap());
        // getOAID is not handled on this channel, so the reply is the messenger's NOT_IMPLEMENTED
        // marker.
        assertEquals(singletonList(BinaryMessenger.NOT_IMPLEMENTED), call("getOAID", null));
    }

    @Test
    public void nativeCallsReachDart() {
        launch("OPPO", emptyMap());
        FlutterChannel.login("t0k", "bind");
        FlutterChannel.otherLogin();
        FlutterChannel.nativeFlutter("42", "goods");
        assertEquals(Arrays.asList("login {action=bind, token=t0k}", "otherLogin ", "nativeFlutter {targetType=goods, target=42}"), received());
    }

    @Test
    public void pushClickFromABackgroundThreadReachesDartOnTheMainThread() throws InterruptedException {
        launch("OPPO", emptyMap());
        // what is 0 and obj the JSON string; after join the message waits on the main looper, and
        // only idling it delivers the call to Dart as pushClickInvoke.
        Thread thread = new Thread(() -> FlutterChannel.getHandler().sendMessage(Message.obtain(null, 0, "{\"target\":\"42\"}")));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(singletonList("pushClickInvoke {\"target\":\"42\"}"), received());
    }

    @Test
    public void oaidIsEmptyBehindTheRefusedCertificate() {
        // No launch here: MdidSdkHelper refuses the certificate and calls onSupport(null), so
        // getOAID must answer "" once and leave OAIDHelper.init false.
        List<Object> answers = new ArrayList<>();
        OAIDHelper.getOAID(RuntimeEnvironment.getApplication(), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answers.add(result);
            }

            @Override
            public void notImplemented() {
            }
        });
        assertEquals(singletonList(""), answers);
        assertFalse(OAIDHelper.init);
    }

    @Test
    public void vendorCallbacksAreDeclaredForTheirSdks() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (String declared : new String[]{"com.huawei.push.action.MESSAGING_EVENT PYMHWPushService",
                "com.hihonor.push.action.MESSAGING_EVENT HonorPushService",
                "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE OPPOPushMessageService",
                "com.heytap.mcs.action.RECEIVE_MCS_MESSAGE OPPOPushMessageService",
                "com.xiaomi.mipush.RECEIVE_MESSAGE XiaoMiMessageReceiver", "com.xiaomi.mipush.MESSAGE_ARRIVED XiaoMiMessageReceiver",
                "com.xiaomi.mipush.ERROR XiaoMiMessageReceiver", "com.vivo.pushclient.action.RECEIVE VIVOPushReceiver"}) {
            String[] pair = declared.split(" ");
            Intent intent = new Intent(pair[0]).setPackage("com.e3h.b2");
            // Services and receivers are searched together, and the first match must be the named
            // class; with no match, get(0) throws instead of failing the assertion.
            List<ResolveInfo> found = new ArrayList<>(pm.queryIntentServices(intent, 0));
            found.addAll(pm.queryBroadcastReceivers(intent, 0));
            assertEquals(declared, "com.e3h.b2.push." + pair[1], found.get(0).getComponentInfo().name);
        }
        OPPOPushMessageService service = Robolectric.setupService(OPPOPushMessageService.class);
        // The service itself is passed as context, yet the logged context must be the
        // MainApplication instance, so the message reaches the base processMessage with the
        // application as context.
        service.processMessage(service, new DataMessage());
        assertTrue(log("HeytapPush"), log("HeytapPush").contains(" in com.e3h.b2.MainApplication@"));
    }
}
