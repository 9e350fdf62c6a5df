/*
 * Holds MedicationsViewModel's fully qualified class name as a string, so the lazy map key for the
 * binds entry can be matched by name.
 */
package com.norrorex.kit.features.medications_kit.ui;

/**
 * Lazy map key.
 */
public final class MedicationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MedicationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.medications_kit.ui.MedicationsViewModel";
}
