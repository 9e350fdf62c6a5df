/*
 * Appointment record with all fields nullable, plus helpers that classify payment and pending
 * state and total the charges.
 */
package com.norrorex.chat.domain.entities

import java.util.Date

data class Appointment(
    val id: String?,
    val type: AppointmentType?,
    val status: AppointmentStatus?,
    val startDate: Date?,
    val price: Int?,
    val fee: Int?,
    val tpvFee: Int?,
    val currency: String?,
    val from: From?,
    val createdAt: Date?,
    val paymentProvider: PaymentProvider?,
) {
    fun isPayment(): Boolean {
        return type == AppointmentType.PAST
    }

    /**
     * For the PAST type only PENDING counts; for other types PENDING, ACCEPTED or UNPAID count,
     * and a null status never does.
     */
    fun isPending(): Boolean {
        return (isPayment() && status == AppointmentStatus.PENDING) ||
        (!isPayment() && (status == AppointmentStatus.PENDING || status == AppointmentStatus.ACCEPTED || status == AppointmentStatus.UNPAID))
    }

    fun isTotalPricePositive(): Boolean {
        return totalPrice() > 0
    }

    /**
     * Null parts are skipped: price 100, fee null and tpvFee 5 give 105, while all null gives 0,
     * so isTotalPricePositive is false.
     */
    fun totalPrice(): Int {
        return listOfNotNull(price, tpvFee, fee).sum()
    }

    data class From(
        val hash: String?,
        val name: String?,
        val avatar: String?,
        val speciality: String?,
    )
}
