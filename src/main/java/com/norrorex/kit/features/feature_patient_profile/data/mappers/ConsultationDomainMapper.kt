package com.norrorex.kit.features.feature_patient_profile.data.mappers

import com.norrorex.core.datasource.remote.api.models.ConsultationRemoteModel
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel

/**
 * Each remote field goes to its namesake.
 */
fun ConsultationRemoteModel.toDomain() = DocumentModel(
    documentId = document_id,
    documentType = document_type,
    status = status,
    name = name,
    url = url,
    createdAt = created_at
)
