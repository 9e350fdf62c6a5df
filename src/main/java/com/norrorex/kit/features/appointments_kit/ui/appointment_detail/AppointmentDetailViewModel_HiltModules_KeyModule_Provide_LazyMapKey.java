/*
 * Holds AppointmentDetailViewModel's qualified class name as the KeyModule's lazy map key;
 * keepFieldType refers to the type itself.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail;

public final class AppointmentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.appointments_kit.ui.appointment_detail.AppointmentDetailViewModel";

  static AppointmentDetailViewModel keepFieldType;
}
