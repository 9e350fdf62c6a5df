/*
 * Wraps a nullable list of ConsultationRemoteModel document entries.
 */
package com.norrorex.core.datasource.remote.api.models

data class ConsultationRemoteResponse(
    val data: List<ConsultationRemoteModel>?
)
