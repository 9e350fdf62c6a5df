/*
 * Carries a professional's name, hash, avatar and description, each of which may be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProfessionalRemoteModel(
    val name: String?,
    val hash: String?,
    val avatar: String?,
    val description: String?,
)
