// Stand-in for Flutter's MethodChannel: a named channel on the BinaryMessenger stand-in.
package io.flutter.plugin.common;

import android.os.Looper;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("invokeMethod must run on the main thread, not " + Thread.currentThread());
        }
        // Stored in received for the Dart side to read rather than sent; no reply comes back.
        messenger.received.add(new MethodCall(method, BinaryMessenger.encode(arguments)));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
