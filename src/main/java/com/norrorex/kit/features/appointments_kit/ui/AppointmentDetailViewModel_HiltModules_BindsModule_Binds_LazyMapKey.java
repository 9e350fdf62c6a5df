/*
 * Holds AppointmentDetailViewModel's fully qualified name as a string for the binds-module map
 * key.
 */
package com.norrorex.kit.features.appointments_kit.ui;

public final class AppointmentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppointmentDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.appointments_kit.ui.AppointmentDetailViewModel";
}
