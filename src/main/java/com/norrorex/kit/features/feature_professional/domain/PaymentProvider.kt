/*
 * Names the two payment providers as enum constants; MERCADOPAGO has ordinal 0 and MANGOPAY has
 * ordinal 1.
 */
package com.norrorex.kit.features.feature_professional.domain

enum class PaymentProvider {
    MERCADOPAGO,
    MANGOPAY;
}
