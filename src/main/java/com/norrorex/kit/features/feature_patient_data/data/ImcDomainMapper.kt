/*
 * Converts a remote IMC record into a domain ImcModel by passing five fields positionally.
 */
package com.norrorex.kit.features.feature_patient_data.data

import com.norrorex.core.datasource.remote.api.models.ImcRemoteModel
import com.norrorex.kit.features.feature_patient_data.domain.ImcModel

fun ImcRemoteModel.toDomain() = ImcModel(
    id,
    weight,
    height,
    value,
    created_at
)
