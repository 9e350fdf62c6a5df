/*
 * Wraps one professional's data in a single required, non-nullable field.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProfessionalProfileResponse(
    val data: ProfessionalResponse
)
