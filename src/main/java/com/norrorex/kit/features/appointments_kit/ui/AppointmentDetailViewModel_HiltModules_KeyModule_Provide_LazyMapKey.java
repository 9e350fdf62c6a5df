/*
 * Holds AppointmentDetailViewModel's fully qualified name as a string for the key-module map key.
 */
package com.norrorex.kit.features.appointments_kit.ui;

public final class AppointmentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppointmentDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.appointments_kit.ui.AppointmentDetailViewModel";
}
