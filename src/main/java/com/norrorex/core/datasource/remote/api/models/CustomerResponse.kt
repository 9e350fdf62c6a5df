/*
 * Customer response holding a required hash and an optional name.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class CustomerResponse(
    val hash: String,
    val name: String?
)
