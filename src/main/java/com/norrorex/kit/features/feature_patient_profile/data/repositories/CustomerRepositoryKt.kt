@file:JvmName("CustomerRepositoryKt")

package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.core.datasource.remote.api.models.request.EditPatientRequestDto
import com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile.PatientInfoModel

internal val TAG = CustomerRepository::class.simpleName

/**
 * Copies only name, id and email into the edit request; other fields are not sent.
 */
fun PatientInfoModel.toRequestModel(): EditPatientRequestDto {
    return EditPatientRequestDto(
        name = this.name,
        external_id = this.id,
        email = this.email
    )
}
