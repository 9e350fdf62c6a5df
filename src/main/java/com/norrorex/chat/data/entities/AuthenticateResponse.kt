/*
 * Holds a token and its type; isValid needs a non-null response and both fields non-null.
 */
package com.norrorex.chat.data.entities

internal data class AuthenticateResponse(
    val access_token: String?,
    val token_type: String?,
)

internal fun AuthenticateResponse?.isValid() = this?.access_token != null && this.token_type != null
