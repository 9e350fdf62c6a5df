/*
 * Defines the one UI event of the add-card screen, which carries the card fields and a token to
 * register.
 */
package com.norrorex.chat.presentation.features.appointment.add_creditcard

sealed class AddCreditCardEvent {
    data class Register(val currency: String, val cardNumber: String, val expirationDate: String, val cvc: String, val token: String): AddCreditCardEvent()
}
