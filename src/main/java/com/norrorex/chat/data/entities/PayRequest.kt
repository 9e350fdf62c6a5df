/*
 * Pairs a card id with browser details like screen size, language and user agent; every field is
 * nullable.
 */
package com.norrorex.chat.data.entities

data class PayRequest(
    val card_id: String?,
    val accept_header: String?,
    val java_enabled: Boolean?,
    val language: String?,
    val color_depth: Int?,
    val screen_height: Int?,
    val screen_width: Int?,
    val time_zone_offset: String?,
    val user_agent: String?,
    val javascript_enabled: Boolean?
)
