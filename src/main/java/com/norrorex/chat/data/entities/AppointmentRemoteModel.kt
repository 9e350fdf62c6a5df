/*
 * Holds one appointment as received, with every field nullable, so callers must handle each being
 * missing; price, fee and tpv_fee are Ints beside a currency string, and From nests the other
 * party's details.
 */
package com.norrorex.chat.data.entities

import java.util.Date

internal data class AppointmentRemoteModel(
    val id: String?,
    val type: AppointmentTypeRemoteModel?,
    val status: AppointmentStatusRemoteModel?,
    val start_date: Date?,
    val price: Int?,
    val fee: Int?,
    val tpv_fee: Int?,
    val currency: String?,
    val from: From?,
    val created_at: Date?,
    val payment_provider: PaymentProviderRemoteModel?,
) {
    data class From(
        val hash: String?,
        val name: String?,
        val avatar: String?,
        val speciality: String?,
    )
}
