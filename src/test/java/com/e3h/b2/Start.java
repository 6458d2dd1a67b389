package com.e3h.b2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.e3h.b2.flutter.FlutterChannel;
import com.e3h.b2.utils.PhoneState;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.flutter.plugin.common.BinaryMessenger;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The start command, not a test: runs the app under Robolectric as Android would, on the
 * manufacturer named first, then plays the Dart side with each method named after it
 * ("method" or "method=argument"). Launch extras come from -Dtarget, -DtargetType and -DpushId.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {
    public static void main(String[] args) {
        System.setProperty("start.args", String.join("\n", args));
        System.setProperty("robolectric.logging", "stdout");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        // Robolectric leaves a non-daemon thread behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The Application on a device of that manufacturer, then MainActivity with its launch intent:
     * a notification's where there are extras, on Xiaomi inside a MiPushMessage.
     */
    public static void launch(String manufacturer, Map<String, String> extras) {
        ShadowBuild.setManufacturer(manufacturer);
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.e3h.b2", MainActivity.class.getName());
        if (PhoneState.isXiaoMi() && !extras.isEmpty()) {
            MiPushMessage message = new MiPushMessage();
            message.setExtra(extras);
            intent.putExtra("key_message", message);
        } else {
            extras.forEach(intent::putExtra);
        }
        RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static BinaryMessenger dart() {
        return FlutterChannel.flutterEngine.getDartExecutor().getBinaryMessenger();
    }

    /** Dart's call on com.pym/methodChannel: the reply, or an empty list where none came. */
    public static List<Object> call(String method, Object arguments) {
        List<Object> reply = dart().send("com.pym/methodChannel", method, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /** The calls that native code made to Dart, as "method arguments". */
    public static List<String> received() {
        return dart().received.stream().map(call -> call.method + " " + call.arguments).collect(Collectors.toList());
    }

    @Test
    public void run() {
        String[] args = System.getProperty("start.args").split("\n");
        Map<String, String> extras = new HashMap<>();
        for (String key : new String[]{"target", "targetType", "pushId"}) {
            if (System.getProperty(key) != null) {
                extras.put(key, System.getProperty(key));
            }
        }
        ShadowBuild.setBrand(args[0]);
        launch(args[0], extras);
        for (int i = 1; i < args.length; i++) {
            String[] call = args[i].split("=", 2);
            List<Object> reply = call(call[0], call.length > 1 ? call[1] : null);
            System.out.println("<< " + args[i] + ": " + (reply.isEmpty() ? "no reply" : reply.get(0)));
        }
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("<< started " + started.getAction() + (inner == null ? "" : " " + inner.getAction() + " " + inner.getExtras()));
        }
        received().forEach(call -> System.out.println("<< Dart got " + call));
    }
}
