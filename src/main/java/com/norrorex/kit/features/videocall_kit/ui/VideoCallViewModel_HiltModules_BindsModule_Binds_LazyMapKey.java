/*
 * Carries VideoCallViewModel's class name as a string key, with a field referencing that type.
 */
package com.norrorex.kit.features.videocall_kit.ui;

public final class VideoCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoCallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.videocall_kit.ui.VideoCallViewModel";
}
