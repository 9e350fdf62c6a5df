/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's binding.
 */
package com.norrorex.kit.features.appointments_kit.ui.create;

public final class AppointmentCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.appointments_kit.ui.create.AppointmentCreateViewModel";

  static AppointmentCreateViewModel keepFieldType;
}
