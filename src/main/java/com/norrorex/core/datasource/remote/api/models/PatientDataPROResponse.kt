/*
 * Wraps a single patient profile under a non-null data property.
 */
package com.norrorex.core.datasource.remote.api.models

data class PatientDataPROResponse(
    val data: PatientDataPROModelResponse,
)
