/*
 * Converts a remote disease record into the domain model and stamps it with the customer hash
 * passed in.
 */
package com.norrorex.kit.features.diseases_kit.data

import com.norrorex.core.datasource.remote.api.models.DiseaseRemoteModel
import com.norrorex.kit.features.feature_medical_history.domain.DiseaseModel
import com.norrorex.kit.features.feature_prescriptions.data.toCorrectFormatDateExtended

/**
 * A null name or timestamp becomes an empty string, while description and deletedAt keep their
 * nulls. Both dates go through the shared extended date formatter.
 */
fun DiseaseRemoteModel.toDomain(hash: String): DiseaseModel {
    return DiseaseModel(
        id = id.toString(),
        name = name ?: "",
        description = description,
        diagnosisDate = diagnosis_date.toCorrectFormatDateExtended(),
        resolutionDate = resolution_date.toCorrectFormatDateExtended(),
        createdAt = created_at ?: "",
        updatedAt = updated_at ?: "",
        deletedAt = deleted_at,
        customerHash = hash
    )
}
