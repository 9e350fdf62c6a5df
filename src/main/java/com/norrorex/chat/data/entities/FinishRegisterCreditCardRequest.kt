/*
 * Carries one non-null registration_data string as the request's only field.
 */
package com.norrorex.chat.data.entities

data class FinishRegisterCreditCardRequest (
    val registration_data : String
)
