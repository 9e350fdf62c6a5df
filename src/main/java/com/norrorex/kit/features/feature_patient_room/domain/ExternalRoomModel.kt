/*
 * One room as loaded by getOpenRooms: its id and professional are required, while updatedAt may be
 * null.
 */
package com.norrorex.kit.features.feature_patient_room.domain

data class ExternalRoomModel(
    val roomId: Int,
    val professional: ProfessionalSimpleModel,
    val updatedAt: String?
)
