/*
 * Wraps a StartRegisterCreditCardRemoteModel in a data field declared non-null.
 */
package com.norrorex.chat.data.entities

internal data class StartRegisterCreditCardData(val data: StartRegisterCreditCardRemoteModel)
