/*
 * The two card brands the domain knows: VISA and MASTERCARD.
 */
package com.norrorex.chat.domain.entities

enum class CreditCardType {
    VISA,
    MASTERCARD,
}
