/*
 * Carries weight and height as doubles together with a required customer_hash string.
 */
package com.norrorex.core.datasource.remote.api.models

data class ImcBodyModel(
    val weight: Double,
    val height: Double,
    val customer_hash: String,
)
