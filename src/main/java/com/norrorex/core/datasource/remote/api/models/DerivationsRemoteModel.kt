/*
 * Remote model of one derivation with its id, numeric code, description and optional observations.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class DerivationsRemoteModel(
    val id: String,
    val code: Int,
    val description: String,
    val observations: String?
)
