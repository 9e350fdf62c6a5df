/*
 * Wraps a list of notes under a single data property.
 */
package com.norrorex.core.datasource.remote.api.models

data class NotesRemoteModel(
    val data: List<NoteRemoteModel>
)
