/*
 * Wraps a non-null list of card models in one data field.
 */
package com.norrorex.chat.data.entities

data class CreditCardData (
    val data : List<CreditCardRemoteModel>
)
