/*
 * Carries a message, room id and send time, all nullable; repeat defaults to false.
 */
package com.norrorex.core.datasource.remote.api.models

data class ScheduledMessageBody(
  val message: String?,
  val room_id: Int?,
  val to_send_at: String?,
  val repeat: Boolean = false,
)
