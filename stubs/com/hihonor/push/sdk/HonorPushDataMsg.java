// Stand-in for Honor's HonorPushDataMsg: a push message.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
