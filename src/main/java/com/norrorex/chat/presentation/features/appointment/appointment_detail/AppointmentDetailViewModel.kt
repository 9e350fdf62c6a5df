/*
 * Runs the appointment detail screen: onEvent sends each event to a coroutine on the IO
 * dispatcher, which calls a repository and posts the result to a LiveData view state. Loading
 * fetches the appointment, then checks the calendar only for non-payment appointments.
 */
package com.norrorex.chat.presentation.features.appointment.appointment_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.CalendarEventDetail
import com.norrorex.chat.domain.repository.AppointmentRepository
import com.norrorex.chat.domain.repository.CalendarRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AppointmentDetailViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val appointmentRepository: AppointmentRepository,
    private val calendarRepository: CalendarRepository,
) : ViewModel() {
    /**
     * postValue is used because updates come from background coroutines; if several are posted
     * before the main thread runs, only the last is delivered.
     */
    private val _viewState: MutableLiveData<AppointmentDetailViewState> = MutableLiveData()
    val viewState: LiveData<AppointmentDetailViewState> = _viewState

    private fun addCalendarEvent(calendarEventDetail: CalendarEventDetail) {
        viewModelScope.launch(dispatcherIO) {
            calendarRepository.addEvent(calendarEventDetail).fold({ failure ->
                _viewState.postValue(AppointmentDetailViewState.OnError(failure))
            }, {
                // On success this state carries no appointment, only hasEvent true.
                _viewState.postValue(AppointmentDetailViewState.OnLoad(
                    appointment = null,
                    hasEvent = true
                ))
            })
        }
    }

    private fun loadAppointment(appointmentId: String) {
        viewModelScope.launch(dispatcherIO) {
            appointmentRepository.getAppointment(appointmentId).fold({ failure ->
                _viewState.postValue(AppointmentDetailViewState.OnError(failure))
            }, { appointment ->
                if (!appointment.isPayment()) {
                    // loadCalendar is not a suspend function, so its repository call runs on this
                    // coroutine's IO thread.
                    loadCalendar(appointment)
                } else {
                    // Payment appointments skip the calendar check; hasEvent null here differs
                    // from false, which means no event was found.
                    _viewState.postValue(AppointmentDetailViewState.OnLoad(
                        appointment = appointment,
                        hasEvent = null,
                    ))
                }
            })
        }
    }

    private fun loadCalendar(appointment: Appointment) {
        // The id is asserted non-null, so an appointment without an id throws here. A calendar
        // failure still carries the appointment so it can be shown.
        calendarRepository.hasEvent(appointment.id!!).fold({ failure ->
            _viewState.postValue(AppointmentDetailViewState.OnCalendarError(failure, appointment))
        }, {
            _viewState.postValue(
                AppointmentDetailViewState.OnLoad(
                    appointment = appointment,
                    hasEvent = it
                )
            )
        })
    }

    fun onEvent(event: AppointmentDetailEvent) {
        // The when must cover every subclass of the sealed event class, so a new event type will
        // not compile until it is handled here.
        return when (event) {
            is AppointmentDetailEvent.AddCalendar -> addCalendarEvent(event.calendarEventDetail)
            is AppointmentDetailEvent.Load -> loadAppointment(event.appointmentId)
        }
    }
}
