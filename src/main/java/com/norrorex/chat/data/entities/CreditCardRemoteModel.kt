/*
 * Holds one card's fields as nullable strings, so any may be absent.
 */
package com.norrorex.chat.data.entities

data class CreditCardRemoteModel (
    val id : String?,
    val number : String?,
    val expiration_date : String?,
    val provider : String?
)
