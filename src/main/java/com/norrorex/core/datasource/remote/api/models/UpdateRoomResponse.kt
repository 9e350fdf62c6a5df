/*
 * Wraps the updated room record under a nullable data property.
 */
package com.norrorex.core.datasource.remote.api.models

data class UpdateRoomResponse(
    val data: UpdateRoomDataResponse?,
)
