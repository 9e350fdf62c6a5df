/*
 * Carries the room record returned after an update; every property is nullable, so readers must
 * null-check each value.
 */
package com.norrorex.core.datasource.remote.api.models

data class UpdateRoomDataResponse(
    val id: Int?,
    val name: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val apiKey: String?,
    val lastMessageId: Int?,
    val professionalId: Int?,
    val answered: Int?,
    val professionalHash: String?,
    val customerHash: String?,
    val deletedAt: String?,
)
