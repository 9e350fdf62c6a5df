/*
 * Carries a required name and an optional, nullable external_id string.
 */
package com.norrorex.core.datasource.remote.api.models

data class EditPatientProfileBodyModel(
    val name: String,
    val external_id: String?,
)
