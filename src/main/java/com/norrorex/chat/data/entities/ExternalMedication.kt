/*
 * Holds a medication with a fixed id; only name is non-null.
 */
package com.norrorex.chat.data.entities

data class ExternalMedication(
    val id: Long,
    var name: String,
    var posology: String?,
    var description: String?
)
