/*
 * Wraps a RoomRemoteModel in a data field that may be null.
 */
package com.norrorex.chat.data.entities

internal data class RoomData(val data: RoomRemoteModel?)
