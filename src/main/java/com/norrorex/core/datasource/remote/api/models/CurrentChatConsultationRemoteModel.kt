/*
 * Remote model of a chat consultation with its id, status, organization and creation time, all
 * non-null.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class CurrentChatConsultationRemoteModel(
    val id: String,
    val status: String,
    val organization_id: String,
    val created_at: Long
)
