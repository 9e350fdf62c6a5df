/*
 * Carries a nullable code as the only field of the body.
 */
package com.norrorex.chat.data.entities

internal data class AuthenticateBody(
    val code: String?,
)
