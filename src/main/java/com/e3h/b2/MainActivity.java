/*
 * Hosts the Flutter UI: onCreate hands the launch intent to NoticeHandle.getIntentData, and
 * configureFlutterEngine, once the superclass has set up the engine, passes that engine and this
 * activity to FlutterChannel.init.
 */
package com.e3h.b2;

import android.os.Bundle;

import com.e3h.b2.flutter.FlutterChannel;
import com.e3h.b2.push.NoticeHandle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticeHandle.getIntentData(getIntent());
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        FlutterChannel.init(flutterEngine, this);
    }
}
