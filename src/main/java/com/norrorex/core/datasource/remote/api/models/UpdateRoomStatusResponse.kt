/*
 * Wraps a status update's room record under a nullable data property, typed as the nested class
 * rather than the top-level one.
 */
package com.norrorex.core.datasource.remote.api.models

data class UpdateRoomStatusResponse(
    val data: UpdateRoomStatusResponse.UpdateRoomDataResponse?,
) {
    /**
     * Has the same name and fields as the top-level UpdateRoomDataResponse, but it is a separate
     * type, so the two cannot be used in place of each other.
     */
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
}
