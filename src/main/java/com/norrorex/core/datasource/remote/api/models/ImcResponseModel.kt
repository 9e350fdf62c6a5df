/*
 * Has the same shape as ImcRemoteModelAdd: one non-null ImcRemoteModel held in data.
 */
package com.norrorex.core.datasource.remote.api.models

data class ImcResponseModel(
    val data: ImcRemoteModel
)
