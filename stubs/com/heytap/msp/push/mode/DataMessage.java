// Stand-in for Heytap's DataMessage: a pass-through message.
package com.heytap.msp.push.mode;

public class DataMessage {
}
