// Stand-in for vivo's UnvarnishedMessage: a pass-through message.
package com.vivo.push.model;

public class UnvarnishedMessage {
}
