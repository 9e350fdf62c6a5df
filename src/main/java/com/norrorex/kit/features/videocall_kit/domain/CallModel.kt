/*
 * Carries one call's identifier, room number, token and session, all nullable.
 */
package com.norrorex.kit.features.videocall_kit.domain

data class CallModel(
    val uuid: String?,
    val roomId: Int?,
    val token: String?,
    val sessionId: String?,
)
