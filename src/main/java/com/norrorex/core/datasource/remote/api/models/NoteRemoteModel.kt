/*
 * Holds one note with its id, an optional message and author, and three optional timestamps kept
 * as strings.
 */
package com.norrorex.core.datasource.remote.api.models

data class NoteRemoteModel(
    val id: String,
    val message: String?,
    val professional: Professional?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?
) {
    data class Professional(
        val hash: String,
        val name: String?,
        val avatar: String?
    )
}
