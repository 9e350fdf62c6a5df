/*
 * Converts a remote allergy record into the domain allergy model for the given customer.
 */
package com.norrorex.kit.features.allergies_kit.data

import com.norrorex.core.datasource.remote.api.models.AllergyRemoteModel
import com.norrorex.kit.features.feature_medical_history.domain.AllergyModel

/**
 * Null name, description and timestamps become empty strings, while deletedAt keeps its null.
 */
fun AllergyRemoteModel.toDomain(customerHash:String) = AllergyModel(
    id = "${id}",
    name = name ?: "",
    severity = severity.toString(),
    description = description ?: "",
    customerHash = customerHash,
    createdAt = created_at ?: "",
    updatedAt = updated_at ?: "",
    deletedAt = deleted_at,
)
