/*
 * Describes one professional: identity, contact details, practice country, timezone and languages,
 * plus nested centers, licenses and features, where only some fields may be null.
 */
package com.norrorex.core.datasource.remote.api.models

/**
 * Licenses are typed List<Any>, so their elements have no compile-time type and must be cast
 * before use.
 */
data class ProfessionalResponseModel(
    val id: Int,
    val hash: String,
    val speciality_id: Int,
    val speciality_alias: String?,
    val treatment: String?,
    val name: String,
    val first_name: String?,
    val last_name: String?,
    val birth_date: String?,
    val tax_id: String?,
    val id_number: String?,
    val phone_prefix: String,
    val phone: String,
    val avatar: String,
    val email: String,
    val gender: String?,
    val description: String,
    val work_practice_country: String,
    val timezone: String,
    val collegiate_number: String?,
    val languages: List<String>,
    val centers: List<Center>,
    val licenses: List<Any>,
    val features: Features
)
