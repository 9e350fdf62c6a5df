/*
 * Nullable message fields where only type must be passed; every other field defaults to null.
 */
package com.norrorex.kit.features.feature_patient_room.ui.model

data class MessageUiModel(
    val type: String?,
    val id: Int? = null,
    val string: String? = null,
    val fromUserHash: String? = null,
    val status: Int? = null,
    val createdAt: String? = null
)
