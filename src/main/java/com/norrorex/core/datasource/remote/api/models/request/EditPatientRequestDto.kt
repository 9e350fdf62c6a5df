/*
 * Carries a patient's name, external id and email; none of them may be null.
 */
package com.norrorex.core.datasource.remote.api.models.request

data class EditPatientRequestDto(
    val name: String,
    val external_id: String,
    val email: String
)
