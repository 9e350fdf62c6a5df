/*
 * The single Load event the screen sends to request its appointments.
 */
package com.norrorex.chat.presentation.features.appointments

sealed class AppointmentsListEvent {
    object Load : AppointmentsListEvent()
}
