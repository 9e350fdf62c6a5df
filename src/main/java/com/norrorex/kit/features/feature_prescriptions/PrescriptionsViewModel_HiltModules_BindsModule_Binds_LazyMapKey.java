/*
 * Holds the fully qualified view model class name used as the string key for the BindsModule map
 * entry.
 */
package com.norrorex.kit.features.feature_prescriptions;

public final class PrescriptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrescriptionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_prescriptions.PrescriptionsViewModel";
}
