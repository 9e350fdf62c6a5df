/*
 * Records AllergiesViewModel's fully qualified name as a string for the binds-module map key.
 */
package com.norrorex.kit.features.allergies_kit.ui;

public final class AllergiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AllergiesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.allergies_kit.ui.AllergiesViewModel";
}
