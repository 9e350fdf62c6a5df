/*
 * A speciality with a required Int id and an optional name.
 */
package com.norrorex.chat.domain.entities

data class Speciality(
    val id: Int,
    val name: String?,
)
