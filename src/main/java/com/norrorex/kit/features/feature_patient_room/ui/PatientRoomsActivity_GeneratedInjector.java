/*
 * Declares the one method a Dagger component implements to inject PatientRoomsActivity.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

public interface PatientRoomsActivity_GeneratedInjector {
  void injectPatientRoomsActivity(PatientRoomsActivity patientRoomsActivity);
}
