/*
 * Models every state the appointment detail screen can show: a loaded appointment, an error, or a
 * single alert or view for unpaid, resent-charge, cancelled, finishing and owed cases. Being
 * sealed, a `when` over these states can be exhaustive.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail

import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.features.feature_professional.domain.PaymentProvider

sealed class AppointmentDetailViewState {
    /**
     * Both paymentProvider and hasEvent are nullable, so consumers must handle their absence;
     * hasEvent therefore has three possible values.
     */
    data class Loaded(val appointment: AppointmentModel, val paymentProvider: PaymentProvider?, val hasEvent: Boolean?) : AppointmentDetailViewState()
    data class Error(val exception: Exception) : AppointmentDetailViewState()
    data class ShowUnpaidInPeriodAlert(val daysInPeriod: Int) : AppointmentDetailViewState()
    data object ShowUnpaidExpiredAlert : AppointmentDetailViewState()
    data object ShowChargeResentAlert : AppointmentDetailViewState()
    data object Cancelled : AppointmentDetailViewState()
    data object ShowFinishAppointmentConfirmationView : AppointmentDetailViewState()
    data object ShowFinishUnpaidAlert : AppointmentDetailViewState()
    data object ShowOwedState : AppointmentDetailViewState()
}
