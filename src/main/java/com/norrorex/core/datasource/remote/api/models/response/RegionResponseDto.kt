/*
 * Region entry with a key and a name; both are nullable and default to null.
 */
package com.norrorex.core.datasource.remote.api.models.response

data class RegionResponseDto (
   val key: String? = null,
   val name: String? = null
)
