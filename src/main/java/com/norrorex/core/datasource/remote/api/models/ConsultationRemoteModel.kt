/*
 * Holds one document's type, id, status, name, URL and creation time.
 */
package com.norrorex.core.datasource.remote.api.models

data class ConsultationRemoteModel(
    val document_type: String,
    val document_id: String,
    val status: String,
    val name: String,
    val url: String,
    val created_at: String,
)
