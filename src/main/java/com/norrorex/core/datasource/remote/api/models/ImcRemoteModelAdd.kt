/*
 * Wraps exactly one non-null ImcRemoteModel under a single data property.
 */
package com.norrorex.core.datasource.remote.api.models

data class ImcRemoteModelAdd(
    val data: ImcRemoteModel
)
