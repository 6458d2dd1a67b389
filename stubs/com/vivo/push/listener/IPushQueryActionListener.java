// Stand-in for vivo's IPushQueryActionListener: the answer to getRegId.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errorCode);
}
