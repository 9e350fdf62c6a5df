/*
 * Pairs BindsModule.binds' @LazyClassKey with the fully qualified class name string it stands for.
 */
package com.norrorex.kit.features.feature_patient_profile.ui;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PatientProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_patient_profile.ui.PatientProfileViewModel";

  // Never read; its declared type keeps a reference to PatientProfileViewModel.
  @SuppressWarnings("unused")
  static PatientProfileViewModel keepFieldType;
}
