/*
 * One medication record as returned by the server; Gson maps the snake_case keys to the camelCase
 * audit fields, and posology, description and deletedAt may be absent, so they can be null.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import com.google.gson.annotations.SerializedName

data class MedicationsModel(val id: String,
                                val name : String,
                                val posology: String?,
                                val description: String?,
                                @SerializedName("customer_hash") val customerHash: String,
                                @SerializedName("created_at") val createdAt: String,
                                @SerializedName("updated_at") val updatedAt: String,
                                @SerializedName("deleted_at") val deletedAt: String?)
