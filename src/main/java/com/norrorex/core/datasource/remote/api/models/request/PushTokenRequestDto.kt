package com.norrorex.core.datasource.remote.api.models.request

/**
 * The device's push token, sent on logout so that the server stops pushing to it.
 */
data class PushTokenRequestDto(
    val push_token: String?
)
