// Stand-in for Honor's HonorPushCallback: the answer to a push client request.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
