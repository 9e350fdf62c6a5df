package com.norrorex.kit.features.feature_patient_profile.data.mappers

import com.norrorex.core.datasource.remote.api.models.PatientRemoteModel
import com.norrorex.kit.features.feature_patient_profile.domain.PatientModel

/**
 * A null guide maps to empty id and name. guideUrl is always empty.
 */
internal fun PatientRemoteModel.OrganizationGuidesResponse?.toOrganizationGuide() =
    PatientModel.OrganizationGuide(
        organizationId = this?.id.orEmpty(),
        name = this?.name.orEmpty(),
        guideUrl = String()
    )
