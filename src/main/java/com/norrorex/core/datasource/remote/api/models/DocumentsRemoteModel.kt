/*
 * Holds a nullable list of entries; its element type resolves to the nested class, which shadows
 * the outer name.
 */
package com.norrorex.core.datasource.remote.api.models

data class DocumentsRemoteModel(
    val data: List<DocumentsRemoteModel>?,
) {
    data class DocumentsRemoteModel(
        val document_id: String?,
        val document_type: String,
        val status: String,
        val name: String,
        val url: String,
        val created_at: String,
    )
}
