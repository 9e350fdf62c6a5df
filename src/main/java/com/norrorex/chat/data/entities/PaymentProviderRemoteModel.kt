package com.norrorex.chat.data.entities

/**
 * The names as the server sends them.
 */
enum class PaymentProviderRemoteModel {
    mangopay,
    mercadopago,
}
