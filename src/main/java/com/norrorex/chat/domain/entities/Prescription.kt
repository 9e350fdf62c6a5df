/*
 * Holds a prescription and its prescribing professional, with every field nullable.
 */
package com.norrorex.chat.domain.entities

data class Prescription(
    val uuid: String?,
    val professional: Professional?,
    val active_substances: List<String>?,
    val prescribed_at: String?,
){
    /**
     * Nested, so code refers to it as Prescription.Professional.
     */
    data class Professional(
        val hash: String?,
        val avatar: String?,
        val name: String?,
    )
}
