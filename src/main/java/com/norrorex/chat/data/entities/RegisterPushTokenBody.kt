/*
 * Request body for registering a push token; provider is "firebase" unless the caller passes
 * another value.
 */
package com.norrorex.chat.data.entities

internal data class RegisterPushTokenBody(
    val device_id: String?,
    val provider: String = "firebase",
    val platform: String?,
    val token: String?,
)
