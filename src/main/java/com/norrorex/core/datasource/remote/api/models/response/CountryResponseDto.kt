/*
 * Country entry with a key and a name; both default to null, so the no-argument constructor also
 * works.
 */
package com.norrorex.core.datasource.remote.api.models.response

data class CountryResponseDto (
   val key: String? = null,
   val name: String? = null
)
