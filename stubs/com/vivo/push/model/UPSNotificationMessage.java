// Stand-in for vivo's UPSNotificationMessage: a notification message.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
