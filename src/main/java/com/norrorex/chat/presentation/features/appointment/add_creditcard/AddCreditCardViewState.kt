/*
 * Lists the outcomes of card registration: a failure that carries its error, or a success with no
 * data.
 */
package com.norrorex.chat.presentation.features.appointment.add_creditcard

import com.norrorex.chat.domain.Failure

sealed class AddCreditCardViewState {
    data class OnError(val error: Failure): AddCreditCardViewState()
    object OnRegister: AddCreditCardViewState()
}
