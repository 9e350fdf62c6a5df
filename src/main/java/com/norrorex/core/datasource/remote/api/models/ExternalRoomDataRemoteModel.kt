/*
 * Pairs an integer room_id and a required professional with an optional updated_at string.
 */
package com.norrorex.core.datasource.remote.api.models

data class ExternalRoomDataRemoteModel(
    val room_id: Int,
    val professional: ProfessionalRemoteModel,
    val updated_at: String?,
)
