/*
 * Holds an allergy whose id is fixed; the other fields stay mutable.
 */
package com.norrorex.chat.data.entities

data class ExternalAllergy(
    val id: Long,
    var name: String,
    var severity : Long,
    var description: String?
)
