/*
 * Wraps exactly one non-null TwilioCallInfoModelResponse inside a data property.
 */
package com.norrorex.core.datasource.remote.api.models

data class PatientTwilioCallInfoModelResponse(
    val data: TwilioCallInfoModelResponse
)
