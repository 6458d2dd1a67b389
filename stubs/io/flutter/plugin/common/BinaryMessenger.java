// Stand-in for Flutter's BinaryMessenger: no Dart VM; whoever plays the Dart side calls send and reads received.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    public static final Object NOT_IMPLEMENTED = new Object() {
        @Override
        public String toString() {
            return "notImplemented";
        }
    };

    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** The calls that native code invoked, as Dart got them. */
    public final List<MethodCall> received = new ArrayList<>();

    /** Dart's call: the list gets the reply when it comes, the value or NOT_IMPLEMENTED. */
    public List<Object> send(String channel, String method, Object arguments) {
        List<Object> reply = new ArrayList<>();
        handlers.get(channel).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.add(encode(result));
            }

            @Override
            public void notImplemented() {
                reply.add(NOT_IMPLEMENTED);
            }
        });
        return reply;
    }

    /** Values cross to Dart as copies, taken when they are sent. */
    static Object encode(Object value) {
        return value instanceof Map ? new HashMap<>((Map<?, ?>) value) : value;
    }
}
