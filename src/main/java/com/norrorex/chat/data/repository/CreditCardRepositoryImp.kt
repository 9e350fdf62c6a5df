/*
 * Reads and registers the user's payment card through the doctors API client. Lookup returns only
 * the first card for a currency, mapped with CreditCardMapper. Registration chains three client
 * calls, each needing the previous step's response, and the first Failure ends the chain and is
 * returned.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.entities.FinishRegisterCreditCardRequest
import com.norrorex.chat.data.entities.StartRegisterCreditCardRequest
import com.norrorex.chat.data.mappers.CreditCardMapper
import com.norrorex.chat.data.network.client.NorrorexDoctorsApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.entities.CreditCard
import com.norrorex.chat.domain.repository.CreditCardRepository

internal class CreditCardRepositoryImp(
    private val apiClient: NorrorexDoctorsApiClient,
    private val mapper: CreditCardMapper,
): CreditCardRepository {
    override fun getCreditCard(currency: String): Either<Failure, CreditCard?> {
        return apiClient
            .getCreditCards(currency)
            .map {
                // An empty card list gives a successful null, not a Failure, so callers must treat
                // null as no card registered for that currency.
                it
                    .data
                    .getOrNull(0)
                    ?.let(mapper::transform)
            }
    }

    // Starts the registration, posts the card data to the returned URL, then finishes it with that response.
    override fun register(
        currency: String,
        cardNumber: String,
        expirationDate: String,
        cvc: String,
        token: String,
    ): Either<Failure, Unit> {
        // The raw token is sent with a Bearer prefix; only this first call takes it.
        return apiClient.startRegister(StartRegisterCreditCardRequest(currency), "Bearer $token").run {
            if (isRight()) {
                this.rightValue.data.run {
                    // The registration URL, access key and preregistration data from the start
                    // response are posted together with the card number, expiry date and CVC.
                    apiClient.webRegister(
                        url = card_registration_url,
                        accessKeyRef = access_key,
                        data = preregistration_data,
                        cardNumber = cardNumber,
                        cardExpirationDate = expirationDate,
                        cardCvx = cvc,
                    ).run {
                        if (isRight()) {
                            // The web step's whole response body is read as a string and passed
                            // unparsed as the finish request.
                            val raw = this.rightValue.string()
                            val body = FinishRegisterCreditCardRequest(raw)
                            // registration_id still comes from the start response's data, through
                            // the outer run.
                            apiClient.finishRegister(
                                request = body,
                                cardRegistrationId = registration_id
                            ).run {
                                if (isRight()) Either.right(Unit) else Either.left(leftValue)
                            }
                        } else {
                            Either.left(leftValue)
                        }
                    }
                }
            } else {
                Either.left(leftValue)
            }
        }
    }
}
