/*
 * Builds a domain CreditCard, copying id and number and parsing the expiration date and provider
 * strings; a missing or unreadable value becomes null without failing the mapping.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.CreditCardRemoteModel
import com.norrorex.chat.domain.entities.CreditCard
import com.norrorex.chat.domain.entities.CreditCardType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CreditCardMapper {
    /**
     * Upper-casing makes the lookup ignore case, and any exception from valueOf, such as an
     * unknown name, yields null.
     */
    private fun toCreditCardType(value: String): CreditCardType? = try {
        CreditCardType.valueOf(value.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        null
    }

    /**
     * A new formatter is made on each call, so no SimpleDateFormat is shared; "07/26" parses to 1
     * July 2026 at midnight in the default time zone.
     */
    private fun toExpirationDate(value: String): Date? = try {
        SimpleDateFormat("MM/yy", Locale.US).parse(value)
    } catch (e: ParseException) {
        null
    }

    fun transform(creditCardRemoteModel: CreditCardRemoteModel): CreditCard {
        with(creditCardRemoteModel) {
            return CreditCard(
                id = id,
                number = number,
                expirationDate = expiration_date?.let { toExpirationDate(it) },
                type = provider?.let { toCreditCardType(it) }
            )
        }
    }
}
