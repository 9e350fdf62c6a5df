/*
 * Hilt_ChatActivity casts the object returned by generatedComponent() to this interface to inject
 * a ChatActivity.
 */
package com.norrorex.kit.features.feature_chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
