package com.norrorex.chat.domain.entities

/**
 * The kit's payment provider; an enum, so it travels in an Intent as Serializable.
 */
typealias PaymentProvider = com.norrorex.kit.features.feature_professional.domain.PaymentProvider
