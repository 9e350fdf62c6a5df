/*
 * Translates the remote payment provider to PaymentProvider one for one; with no else branch, a
 * provider added to the remote model needs a branch here before the code compiles.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.PaymentProviderRemoteModel
import com.norrorex.chat.domain.entities.PaymentProvider

internal class PaymentProviderMapper {
    fun transform(paymentProviderRemoteModel: PaymentProviderRemoteModel): PaymentProvider {
        return when (paymentProviderRemoteModel) {
            PaymentProviderRemoteModel.mangopay -> {
                PaymentProvider.MANGOPAY
            }
            PaymentProviderRemoteModel.mercadopago -> {
                PaymentProvider.MERCADOPAGO
            }
        }
    }
}
