/*
 * Holds a nullable list of RoomResponse entries under one data field.
 */
package com.norrorex.core.datasource.remote.api.models

data class RoomsResponse(
  val data: List<RoomResponse>?
)
