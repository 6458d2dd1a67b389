/*
 * Receives Honor push data messages and token refreshes; both overrides are empty, so payloads and
 * new tokens are ignored here.
 */
package com.e3h.b2.push;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class HonorPushService extends HonorMessageService {
    // 如果收到的消息中包含消息的payload部分，回调onMessageReceived方法
    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    // 注册honor返回的token，token是有可能被更新的，接入方可以通过这个接口拿到新的token
    @Override
    public void onNewToken(String pushToken) {
    }
}
