/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule's binding.
 */
package com.norrorex.kit.features.appointments_kit.ui.create;

public final class AppointmentCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.appointments_kit.ui.create.AppointmentCreateViewModel";

  static AppointmentCreateViewModel keepFieldType;
}
