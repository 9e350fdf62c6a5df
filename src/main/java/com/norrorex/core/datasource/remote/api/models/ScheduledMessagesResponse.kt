/*
 * Wraps a nullable list of scheduled messages in a reassignable data field.
 */
package com.norrorex.core.datasource.remote.api.models

data class ScheduledMessagesResponse(
	var data: List<ScheduledMessageRemoteModel>?
)
