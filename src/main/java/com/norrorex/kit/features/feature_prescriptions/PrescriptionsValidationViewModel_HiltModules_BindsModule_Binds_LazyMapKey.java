/*
 * Holds the fully qualified view model class name that keys the BindsModule map entry as a string.
 */
package com.norrorex.kit.features.feature_prescriptions;

public final class PrescriptionsValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrescriptionsValidationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_prescriptions.PrescriptionsValidationViewModel";
}
