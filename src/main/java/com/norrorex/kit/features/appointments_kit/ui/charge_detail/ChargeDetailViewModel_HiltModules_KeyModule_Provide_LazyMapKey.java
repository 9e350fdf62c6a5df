/*
 * Holds ChargeDetailViewModel's qualified class name as the KeyModule's lazy map key;
 * keepFieldType refers to the type.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail;

public final class ChargeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.appointments_kit.ui.charge_detail.ChargeDetailViewModel";

  static ChargeDetailViewModel keepFieldType;
}
