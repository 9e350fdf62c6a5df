/*
 * Sealed set of screen requests that AppointmentCreateViewModel.onEvent routes through an
 * exhaustive when, one handler per subclass.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel

sealed class AppointmentCreateEvent {
    /**
     * A null amount makes the view model skip the fee lookup and post no state.
     */
    data class CalculateAmountEvent(val amount: Double?, val type: AppointmentTypeModel): AppointmentCreateEvent()
    /**
     * startsAt and type are forwarded as-is, nulls included; price is in hundredths.
     */
    data class CreateAppointmentEvent(val startsAt: Int? = null,val type: AppointmentTypeModel?, val price: Int = 0): AppointmentCreateEvent()
    data class AddToCalendar(val calendarEventDetail: CalendarEventDetailModel): AppointmentCreateEvent()
}
