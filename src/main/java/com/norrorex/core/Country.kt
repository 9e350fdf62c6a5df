/*
 * Holds a country as an optional key and name pair, both defaulting to null.
 */
package com.norrorex.core

data class Country(
    val key: String? = null,
    val name: String? = null,
)
