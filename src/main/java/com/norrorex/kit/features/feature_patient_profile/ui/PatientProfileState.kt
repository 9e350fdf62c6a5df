/*
 * Models the patient profile screen as either loaded data or a loading marker; callers match on
 * the sealed subtypes.
 */
package com.norrorex.kit.features.feature_patient_profile.ui

import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.Organization
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel

sealed class PatientProfileState {

    /**
     * organizations is nullable, so null stays distinct from an empty list.
     */
    data class Success(
        val data: PatientPRODataDomainModel,
        val organizations: List<Organization>?
    ) : PatientProfileState()
    /**
     * Loading is a single shared instance carrying no data.
     */
    data object Loading : PatientProfileState()

}
