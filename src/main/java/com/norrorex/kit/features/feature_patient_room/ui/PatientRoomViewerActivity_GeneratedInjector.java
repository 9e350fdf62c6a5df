/*
 * Declares the one method a Dagger component implements to inject PatientRoomViewerActivity.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

public interface PatientRoomViewerActivity_GeneratedInjector {
  void injectPatientRoomViewerActivity(PatientRoomViewerActivity patientRoomViewerActivity);
}
