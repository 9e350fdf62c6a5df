/*
 * Injection contract that Hilt_PatientDataAdderActivity calls through its component.
 */
package com.norrorex.kit.features.feature_patient_data.ui;

public interface PatientDataAdderActivity_GeneratedInjector {
  void injectPatientDataAdderActivity(PatientDataAdderActivity patientDataAdderActivity);
}
