/*
 * Same as the BindsModule key holder, but for KeyModule: the field keeps the type referenced and
 * the string names it.
 */
package com.norrorex.kit.features.feature_consultation;

public final class ConsultationResumeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsultationResumeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_consultation.ConsultationResumeViewModel";
}
