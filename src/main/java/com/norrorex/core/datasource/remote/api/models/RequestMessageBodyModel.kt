/*
 * Pairs a professional_hash with message text, and either may be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class RequestMessageBodyModel(
    val professional_hash: String?,
    val message: String?,
)
