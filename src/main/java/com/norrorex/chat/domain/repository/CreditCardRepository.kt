/*
 * Looks up the card stored for a currency, where the right value may be null, and registers a card
 * from its number, expiry, cvc and token.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.CreditCard

internal interface CreditCardRepository {

    fun getCreditCard(
        currency: String
    ): Either<Failure, CreditCard?>

    fun register(
        currency: String,
        cardNumber: String,
        expirationDate: String,
        cvc: String,
        token: String
    ): Either<Failure, Unit>
}
