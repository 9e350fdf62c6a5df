/*
 * Holds one message record; every field is nullable and timestamps stay unparsed strings.
 */
package com.norrorex.core.datasource.remote.api.models

data class MessageRemoteModel(
	val id: Int?,
	val roomId: Int?,
	val string: String?,
	val messageId: String?,
	val fromUserHash: String?,
	val type: String?,
	val status: Int?,
	val auto: Int?,
	val createdAt: String?,
	val updatedAt: String?,
	val deletedAt: String?
)
