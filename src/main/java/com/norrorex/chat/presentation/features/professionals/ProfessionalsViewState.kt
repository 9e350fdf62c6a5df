/*
 * Defines the states published for professionals: an error with no data, a filtered list of
 * professionals, or a full load that pairs professionals with their pending appointments.
 */
package com.norrorex.chat.presentation.features.professionals

import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.Professional

internal sealed class ProfessionalsViewState {
    object OnError : com.norrorex.chat.presentation.features.professionals.ProfessionalsViewState()
    data class OnFilter(val professionals: List<Professional>) :
        com.norrorex.chat.presentation.features.professionals.ProfessionalsViewState()

    data class OnLoad(
        val professionals: List<Professional>, val pendingAppointments: List<Appointment>
    ) : com.norrorex.chat.presentation.features.professionals.ProfessionalsViewState()
}
