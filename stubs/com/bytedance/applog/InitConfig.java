// Stand-in for AppLog's InitConfig: the app ID, the channel and the settings, as AppLog.init takes them.
package com.bytedance.applog;

import java.util.LinkedHashMap;
import java.util.Map;

public class InitConfig {
    final String appId;
    final String channel;
    /**
     * Settings are only recorded, in the order set, so that AppLog.init can log them; none changes
     * what the stub does.
     */
    final Map<String, Object> settings = new LinkedHashMap<>();

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        settings.put("uriConfig", uriConfig);
    }

    public void setLogEnable(boolean enable) {
        settings.put("logEnable", enable);
    }

    public void setEnablePlay(boolean enable) {
        settings.put("enablePlay", enable);
    }

    public void setImeiEnable(boolean enable) {
        settings.put("imeiEnable", enable);
    }

    public void setAutoStart(boolean enable) {
        settings.put("autoStart", enable);
    }

    public void setAndroidIdEnabled(boolean enable) {
        settings.put("androidIdEnabled", enable);
    }

    public void setMacEnable(boolean enable) {
        settings.put("macEnable", enable);
    }

    public void setAbEnable(boolean enable) {
        settings.put("abEnable", enable);
    }
}
