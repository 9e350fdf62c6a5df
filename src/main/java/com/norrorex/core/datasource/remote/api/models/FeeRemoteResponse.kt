/*
 * Wraps a single FeeRemoteModel that may itself be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class FeeRemoteResponse(
    val data: FeeRemoteModel?
)
