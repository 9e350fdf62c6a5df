/*
 * Holds the class-name string that keys KeyModule's lazy map entry, plus a field of the view-model
 * type.
 */
package com.norrorex.kit.features.feature_patient_data.ui;

public final class PatientDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_patient_data.ui.PatientDataViewModel";

  static PatientDataViewModel keepFieldType;
}
