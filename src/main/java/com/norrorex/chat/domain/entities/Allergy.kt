/*
 * Allergy entry with a title, numeric severity and optional details.
 */
package com.norrorex.chat.domain.entities

data class Allergy(
    val id: Long,
    var title: String,
    var severity: Long,
    var details: String?,
)
