/*
 * Plain holder pairing a patient's name, email and id strings.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile

data class PatientInfoModel(val name: String, val email: String, val id: String)
