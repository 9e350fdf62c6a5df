/*
 * Carries four required strings for starting card registration, using snake_case property names.
 */
package com.norrorex.chat.data.entities

internal data class StartRegisterCreditCardRemoteModel(
    val registration_id: String,
    val access_key: String,
    val preregistration_data: String,
    val card_registration_url: String
)
