/*
 * Holds the values shown for one appointment, and empty() supplies a placeholder instance.
 */
package com.norrorex.kit.features.appointments_kit.ui

import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel

import java.sql.Timestamp

/**
 * The start date is kept both as display text and as millis, and nothing here keeps the two in
 * step.
 */
data class AppointmentDetailModel(
    val id: String,
    val name: String,
    val startDate: String,
    val startDateInMillis: Long,
    val provider: String,
    val price: Double,
    val currency: String,
    val status: AppointmentStatusModel
) {
    companion object {
        /**
         * The millis value passes through Timestamp.time, which returns the same number given to
         * the constructor.
         */
        fun empty() = AppointmentDetailModel(
            "",
            "",
            "",
            Timestamp(1635833700000L).time,
            "",
            0.0,
            "",
            AppointmentStatusModel.DECLINED
        )
    }
}
