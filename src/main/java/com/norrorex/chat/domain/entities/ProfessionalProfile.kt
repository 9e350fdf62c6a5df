/*
 * Holds a short professional summary; every field is nullable, so absent values stay null.
 */
package com.norrorex.chat.domain.entities

data class ProfessionalProfile (
    val hash: String?,
    val speciality_id: String?,
    val name: String?,
    val avatar: String?,
    val title: String?,
    val overview: String?,
    val status: String?
)
