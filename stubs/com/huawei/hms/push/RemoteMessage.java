// Stand-in for HMS's RemoteMessage: a push message.
package com.huawei.hms.push;

public class RemoteMessage {
}
