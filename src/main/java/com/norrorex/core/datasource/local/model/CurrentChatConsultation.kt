/*
 * Holds a chat consultation's id, state, creation timestamp text and organization id.
 */
package com.norrorex.core.datasource.local.model

data class CurrentChatConsultation internal constructor(
    val id: String,
    val status: CurrentChatConsultationState,
    val createdAt: String,
    val organizationId: String,
)
