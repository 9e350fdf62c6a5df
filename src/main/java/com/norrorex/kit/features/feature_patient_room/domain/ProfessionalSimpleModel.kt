/*
 * Short professional profile held by ExternalRoomModel; all four fields may be null.
 */
package com.norrorex.kit.features.feature_patient_room.domain

data class ProfessionalSimpleModel(
    val name: String?,
    val hash: String?,
    val avatar: String?,
    val description: String?
)
