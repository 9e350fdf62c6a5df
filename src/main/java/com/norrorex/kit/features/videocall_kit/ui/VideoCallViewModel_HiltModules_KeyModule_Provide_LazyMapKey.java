/*
 * Same key holder as the BindsModule one, here for KeyModule's provide binding.
 */
package com.norrorex.kit.features.videocall_kit.ui;

public final class VideoCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoCallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.videocall_kit.ui.VideoCallViewModel";
}
