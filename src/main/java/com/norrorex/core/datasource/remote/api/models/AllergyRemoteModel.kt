/*
 * One allergy record; every field is nullable, and its timestamps stay unparsed strings.
 */
package com.norrorex.core.datasource.remote.api.models

data class AllergyRemoteModel(
    val id: Int?,
    val severity: Int?,
    val name: String?,
    val description: String?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?,
)
