/*
 * Request body holding only a currency string for starting card registration.
 */
package com.norrorex.chat.data.entities

internal data class StartRegisterCreditCardRequest(
    val currency: String
)
