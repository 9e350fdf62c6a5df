/*
 * Wraps a required identity-and-token model under data.
 */
package com.norrorex.core.datasource.remote.api.models

data class TwilioTokenModelResponse (
    val data: TwilioModelResponse
)
