/*
 * Names ChatViewModel as a string for the BindsModule lazy class key; the typed field keeps that
 * class referenced.
 */
package com.norrorex.kit.features.feature_chat;

public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_chat.ChatViewModel";
}
