/*
 * Keeps the view-model type referenced through a field and records its fully qualified class name
 * as the lazy map key for BindsModule.
 */
package com.norrorex.kit.features.feature_consultation;

public final class ConsultationResumeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConsultationResumeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_consultation.ConsultationResumeViewModel";
}
