/*
 * Holds one disease entry; Gson fills the two nullable dates from the snake_case keys
 * diagnosis_date and resolution_date.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import com.google.gson.annotations.SerializedName

data class DiseasesRequestsDTO(
    val description: String?,
    val id: String,
    val name: String,
    @SerializedName("diagnosis_date") val diagnosisDate : String?,
    @SerializedName("resolution_date") val resolutionDate : String?,
)
