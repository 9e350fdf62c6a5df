/*
 * Holds billing fields; only country_code is non-null, others may be missing.
 */
package com.norrorex.core.datasource.remote.api.models

data class BillingResponse(
    val tax_id: String?,
    val address: String?,
    val country_code: String,
    val region: String?,
    val postal_code: String?,
)
