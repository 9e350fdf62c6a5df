/*
 * Holds a single result string, which is allowed to be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class ImcDeleteModel(
    val result: String?
)
