/*
 * Tracks the edit screen's load as loading, loaded with per-field validation errors, or failed;
 * the view model starts in Loading.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile

import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.PatientDataErrors
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel

sealed class EditPatientState {
    data object Loading : EditPatientState()
    data class Success(
        val data: PatientPRODataDomainModel,
        val errorList: List<Pair<PatientDataErrors, String>>,
    ) : EditPatientState()
    data object Error : EditPatientState()
}
