package com.norrorex.kit.features.feature_patient_profile.data.mappers

import com.norrorex.core.datasource.remote.api.models.PatientRemoteModel
import com.norrorex.kit.features.feature_patient_profile.domain.PatientModel

/**
 * A null guide maps to empty id and name. resume is always empty.
 */
internal fun PatientRemoteModel.OrganizationGuidesResponse?.toOrganizationGuide() =
    PatientModel.OrganizationGuide(
        id = this?.id.orEmpty(),
        name = this?.name.orEmpty(),
        resume = String()
    )
