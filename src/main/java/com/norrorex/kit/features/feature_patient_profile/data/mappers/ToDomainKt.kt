package com.norrorex.kit.features.feature_patient_profile.data.mappers

import com.norrorex.core.datasource.remote.api.models.ConsultationRemoteModel
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel

/**
 * Recipient is taken from the remote status, and name becomes professionalName.
 */
fun ConsultationRemoteModel.toDomain() = DocumentModel(
    id = document_id,
    documentType = document_type,
    recipient = status,
    professionalName = name,
    documentUrl = url,
    date = created_at
)
