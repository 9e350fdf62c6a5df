/*
 * Serializable country entry pairing a name with its dial code and code.
 */
package com.norrorex.kit.ui.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class CountrySelector(
    val name: String,
    val dial_code: String,
    val code: String
)
