// Stand-in for vivo's IPushActionListener: the answer to turnOnPush.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
