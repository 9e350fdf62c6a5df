package com.norrorex.kit.features.feature_patient_room.ui.model

/**
 * Every field is nullable, so screens must cope with any of them missing.
 */
data class ExternalRoomUiModel(
    val roomId: Int?,
    val professionalName: String?,
    val professionalHash: String?,
    val speciality: String?,
    val lastActivity: String?
)
