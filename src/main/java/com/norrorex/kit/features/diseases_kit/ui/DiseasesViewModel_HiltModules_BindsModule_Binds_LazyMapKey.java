/*
 * Names DiseasesViewModel as a string for the BindsModule lazy class key; the typed field keeps
 * that class referenced.
 */
package com.norrorex.kit.features.diseases_kit.ui;

public final class DiseasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DiseasesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.diseases_kit.ui.DiseasesViewModel";
}
