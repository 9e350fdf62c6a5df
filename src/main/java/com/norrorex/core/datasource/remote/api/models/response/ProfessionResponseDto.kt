/*
 * Profession with an id, a name and a nested specialities list; every field is nullable and
 * defaults to null.
 */
package com.norrorex.core.datasource.remote.api.models.response

data class ProfessionResponseDto (
   val id: Int? = null,
   val name: String? = null,
   val specialities: List<SpecialityResponseDto>? = null
)
