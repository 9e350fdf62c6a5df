/*
 * Converts a remote document record into the domain DocumentModel, copying each field across under
 * its new name.
 */
package com.norrorex.kit.features.feature_documentation.data

import com.norrorex.core.datasource.remote.api.models.DocumentsRemoteModel
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel

/**
 * A null document_id becomes an empty string, so the mapped documentId is never null here, and
 * isDownloading keeps its default of false.
 */
fun DocumentsRemoteModel.DocumentsRemoteModel.toDomain(): DocumentModel =
    DocumentModel(
        documentId = document_id ?: "",
        documentType = document_type,
        status = status,
        name = name,
        url = url,
        createdAt = created_at
    )
