/*
 * A smaller appointment shape holding id, status, start date, type and payment provider, all
 * nullable.
 */
package com.norrorex.chat.data.entities

import java.util.Date

data class AppointmentRoomRemoteModel(
    val id: String?,
    val status: AppointmentStatusRemoteModel?,
    val start_date: Date?,
    val type: AppointmentTypeRemoteModel?,
    val payment_provider: PaymentProviderRemoteModel?,
)
