/*
 * Declares the one method a Dagger component implements to inject EditPatientProfileInfoActivity's
 * fields.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile;

public interface EditPatientProfileInfoActivity_GeneratedInjector {
  void injectEditPatientProfileInfoActivity(EditPatientProfileInfoActivity editUserProfileInfoActivity);
}
