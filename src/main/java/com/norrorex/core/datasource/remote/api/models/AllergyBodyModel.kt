/*
 * Allergy request payload; severity defaults to 1 when not given.
 */
package com.norrorex.core.datasource.remote.api.models

data class AllergyBodyModel(
    val name: String?,
    val description: String?,
    val customer_hash: String?,
    val severity: Int = 1
)
