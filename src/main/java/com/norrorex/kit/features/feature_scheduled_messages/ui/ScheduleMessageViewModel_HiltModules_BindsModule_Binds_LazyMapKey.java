/*
 * Holds the class-name string for ScheduleMessageViewModel used as the lazy class key of the
 * BindsModule entry.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui;

public final class ScheduleMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Names the view model type here so the type stays referenced alongside its key string.
   */
  static ScheduleMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduleMessageViewModel";
}
