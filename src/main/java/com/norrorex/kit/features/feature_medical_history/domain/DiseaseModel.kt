/*
 * One disease record; Gson's SerializedName maps snake_case JSON keys such as diagnosis_date onto
 * the camelCase fields.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import com.google.gson.annotations.SerializedName

data class DiseaseModel(
    val id:String,
    val name:String,
    val description:String?,
    @SerializedName("customer_hash") val customerHash:String,
    @SerializedName("diagnosis_date") val diagnosisDate:String?,
    @SerializedName("resolution_date") val resolutionDate:String?,
    @SerializedName("created_at") val createdAt:String,
    @SerializedName("updated_at") val updatedAt:String,
    @SerializedName("deleted_at") val deletedAt:String?
)
