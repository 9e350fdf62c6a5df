/*
 * Holds a disease whose id is fixed; its dates are kept as nullable strings.
 */
package com.norrorex.chat.data.entities

data class ExternalDisease(
    val id: Long,
    var name: String,
    var description: String?,
    var diagnosis_date: String?,
    var resolution_date: String?
)
