/*
 * Carries eight patient fields, all non-null strings. Birth date and phone prefix are stored as
 * plain text, not as parsed types.
 */
package com.norrorex.core.datasource.remote.api.models.request

data class PatientUpdateModelDto(
    val first_name: String,
    val last_name: String,
    val birth_date: String,
    val gender: String,
    val email: String,
    val phone: String,
    val phone_prefix: String,
    val tax_id: String
)
