/*
 * States the view model posts: OnError carries no detail, and OnLoad carries the already-filtered
 * pending appointments.
 */
package com.norrorex.chat.presentation.features.appointments

import com.norrorex.chat.domain.entities.Appointment

sealed class AppointmentsListViewState {
    object OnError : AppointmentsListViewState()
    data class OnLoad(val appointments: List<Appointment>) : AppointmentsListViewState()
}
