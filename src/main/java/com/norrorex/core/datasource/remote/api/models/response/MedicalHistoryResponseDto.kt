package com.norrorex.core.datasource.remote.api.models.response

/**
 * The link to a patient's public medical history.
 */
data class MedicalHistoryResponseDto(
    val url: String?
)
