/*
 * Holds one medication with a fixed id; its name, posology and details can be reassigned.
 */
package com.norrorex.chat.domain.entities

data class Medication(
    val id: Long,
    var name: String,
    var posology: String?,
    var details: String?
)
