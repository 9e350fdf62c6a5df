/*
 * A card with id, number, expiry and brand, each possibly null.
 */
package com.norrorex.chat.domain.entities

import java.util.Date

data class CreditCard(
    val id: String?,
    val number: String?,
    val expirationDate: Date?,
    val type: CreditCardType?,
)
