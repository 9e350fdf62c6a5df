/*
 * Wraps a non-null list of ExternalRoomDataRemoteModel entries.
 */
package com.norrorex.core.datasource.remote.api.models

data class ExternalRoomsRemoteModel(
    val data: List<ExternalRoomDataRemoteModel>
)
