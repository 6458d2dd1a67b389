// Stand-in for MiPush's MiPushCommandMessage: the result of a command.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
