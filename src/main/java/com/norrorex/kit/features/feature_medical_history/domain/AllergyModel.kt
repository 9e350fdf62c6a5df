/*
 * One allergy record; Gson's SerializedName maps snake_case JSON keys such as customer_hash onto
 * the camelCase fields.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import com.google.gson.annotations.SerializedName

data class AllergyModel(
    val id: String,
    val name: String,
    val severity: String,
    val description: String?,
    @SerializedName("customer_hash") val customerHash: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("deleted_at") val deletedAt: String?
)
