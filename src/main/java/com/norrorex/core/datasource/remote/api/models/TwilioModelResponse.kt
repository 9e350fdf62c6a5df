/*
 * Pairs a non-null identity with a non-null token.
 */
package com.norrorex.core.datasource.remote.api.models

data class TwilioModelResponse (
    val identity: String,
    val token: String
)
