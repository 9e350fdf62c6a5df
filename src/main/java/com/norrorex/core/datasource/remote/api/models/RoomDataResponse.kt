/*
 * Wraps one RoomResponse in data, which may be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class RoomDataResponse(
    val data: RoomResponse?
)
