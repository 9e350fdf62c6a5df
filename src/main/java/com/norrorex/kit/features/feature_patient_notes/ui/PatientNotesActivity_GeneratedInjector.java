/*
 * Injection contract that Hilt_PatientNotesActivity calls through its component.
 */
package com.norrorex.kit.features.feature_patient_notes.ui;

public interface PatientNotesActivity_GeneratedInjector {
  void injectPatientNotesActivity(PatientNotesActivity patientNotesActivity);
}
