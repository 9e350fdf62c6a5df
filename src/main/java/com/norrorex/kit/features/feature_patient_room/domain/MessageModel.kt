/*
 * One chat message as loaded by getExternalRooms; every field is nullable, so consumers must
 * handle missing values.
 */
package com.norrorex.kit.features.feature_patient_room.domain

data class  MessageModel(
    val id: Int?,
    val roomId: Int?,
    val string: String?,
    val messageId: String?,
    val fromUserHash: String?,
    val type: String?,
    val status: Int?,
    val createdAt: String?,
)
