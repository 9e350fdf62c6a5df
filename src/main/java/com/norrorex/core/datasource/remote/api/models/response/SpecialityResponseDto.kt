/*
 * Speciality item as listed in ProfessionResponseDto; id and name are nullable and default to
 * null.
 */
package com.norrorex.core.datasource.remote.api.models.response

data class SpecialityResponseDto (
   val id: Int? = null,
   val name: String? = null
)
