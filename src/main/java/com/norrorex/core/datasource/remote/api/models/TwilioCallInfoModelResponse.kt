/*
 * Pairs the from and to call parties, both non-null.
 */
package com.norrorex.core.datasource.remote.api.models

data class TwilioCallInfoModelResponse (
    val from: TwilioCallInfoResponse,
    val to: TwilioCallInfoResponse,
)
