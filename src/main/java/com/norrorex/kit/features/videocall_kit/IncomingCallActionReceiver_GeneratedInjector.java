/*
 * Hilt_IncomingCallActionReceiver casts its component to this to inject the receiver.
 */
package com.norrorex.kit.features.videocall_kit;

public interface IncomingCallActionReceiver_GeneratedInjector {
  void injectIncomingCallActionReceiver(IncomingCallActionReceiver incomingCallActionReceiver);
}
