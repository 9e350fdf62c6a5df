/*
 * Wraps a single PatientSummaryCountRemoteModel under a non-null data property.
 */
package com.norrorex.core.datasource.remote.api.models

data class PatientSummaryCountDataRemoteModel(
    val data: PatientSummaryCountRemoteModel,
)
