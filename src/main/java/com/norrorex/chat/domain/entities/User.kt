/*
 * Holds a user's profile fields, every one of them nullable.
 */
package com.norrorex.chat.domain.entities

data class User(
    val hash: String?,
    val name: String?,
    val birth_date: String?,
    val gender: String?,
    val email: String?
)
