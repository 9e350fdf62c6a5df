/*
 * Response shape that carries only an optional message string.
 */
package com.norrorex.core.datasource.remote.api.models

data class AllergyDeleteModel(
    val message: String?,
)
