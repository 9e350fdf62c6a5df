/*
 * Id, room and text are required, while all four timestamp strings may be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class ScheduledMessageRemoteModel(
	val id: Int,
	val room_id: Int,
	val message: String,
	val created_at: String?,
	val to_send_at: String?,
	val consumed_at: String?,
	val deleted_at: String?
)
