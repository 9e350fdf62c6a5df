/*
 * Maps KeyModule.provide's @LazyClassKey to the view model's fully qualified name, held as a
 * string.
 */
package com.norrorex.kit.features.feature_patient_profile.ui;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PatientProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_patient_profile.ui.PatientProfileViewModel";

  // Never read; its type references PatientProfileViewModel.
  @SuppressWarnings("unused")
  static PatientProfileViewModel keepFieldType;
}
