package com.norrorex.chat.presentation.features.appointment.appointment_payment

import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.CreditCard

sealed class AppointmentPaymentViewState {
    data class OnLoad(val appointment: Appointment, val creditCard: CreditCard?) : AppointmentPaymentViewState()
    object OnDeclined : AppointmentPaymentViewState()
    object OnExecuted : AppointmentPaymentViewState()
    object OnCalendarEventAdded : AppointmentPaymentViewState()
    data class OnError(val error: Failure) : AppointmentPaymentViewState()
    /**
     * The URL is empty when the payment response required secure mode but gave no redirect URL.
     */
    data class OnSecureModeRequired(val secureModeRequiredUrl: String) : AppointmentPaymentViewState()
}
