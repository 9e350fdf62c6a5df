/*
 * Defines two data-free events for the edit profile screen: one to fetch data, one to report an
 * update.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile

sealed class EditPatientProfileEvents{

    data object GetPatientDataOnPRO : EditPatientProfileEvents()

    data object UpdatedPatientDataOnPRO : EditPatientProfileEvents()

}
