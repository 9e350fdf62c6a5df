package com.norrorex.core.datasource.remote.api.models

/**
 * A centre where the professional works.
 */
data class Center(
    val id: Int,
    val name: String
)
