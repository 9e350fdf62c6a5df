package com.norrorex.kit.features.feature_patient_profile.ui;

/**
 * Implemented by the activity's component. Called once per activity from
 * Hilt_PatientProfileActivity.inject().
 */
public interface PatientProfileActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given PatientProfileActivity.
   */
  void injectPatientProfileActivity(PatientProfileActivity patientProfileActivity);
}
