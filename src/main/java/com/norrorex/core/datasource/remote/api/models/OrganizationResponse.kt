package com.norrorex.core.datasource.remote.api.models

/**
 * An organization the patient belongs to, as the patient data returns it.
 */
data class OrganizationResponse(
    val id: String,
    val name: String
)
