/*
 * Holds the class name that the KeyModule lazy map key resolves to; keepFieldType ties the view
 * model type to it.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile;

public final class EditPatientProfileInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditPatientProfileInfoViewModel keepFieldType;
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile.EditPatientProfileInfoViewModel";
}
