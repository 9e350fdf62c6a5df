/*
 * Wraps a list of ImcRemoteModel records under data; the list itself is non-null.
 */
package com.norrorex.core.datasource.remote.api.models

data class ImcsRemoteModel(
    val data: List<ImcRemoteModel>
)
