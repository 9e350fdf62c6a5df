package com.norrorex.chat.presentation.features.appointment.appointment_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.CalendarEventDetail
import com.norrorex.chat.domain.repository.AppointmentRepository
import com.norrorex.chat.domain.repository.CalendarRepository
import com.norrorex.chat.domain.repository.CreditCardRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * dispatcherIO defaults to Dispatchers.IO and can be replaced, for example with a test dispatcher.
 */
internal class AppointmentPaymentViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val appointmentRepository: AppointmentRepository,
    private val creditCardRepository: CreditCardRepository,
    private val calendarRepository: CalendarRepository
) : ViewModel() {

    /**
     * Written with postValue because every result arrives on dispatcherIO. If several posts land
     * before the main thread runs, observers see only the last one.
     */
    private val _appointmentViewState: MutableLiveData<AppointmentPaymentViewState> = MutableLiveData()
    val appointmentViewState: LiveData<AppointmentPaymentViewState> = _appointmentViewState

    /**
     * Each event launches its own coroutine in viewModelScope. None waits for or cancels another,
     * so states arrive in completion order, and all are cancelled when the ViewModel is cleared.
     */
    fun onEvent(event: AppointmentPaymentEvent) {
        when (event) {
            is AppointmentPaymentEvent.Load -> load(event.appointmentId)
            is AppointmentPaymentEvent.DeclineAppointment -> declineAppointment(event.appointmentId)
            is AppointmentPaymentEvent.PayAppointment -> payAppointment(event)
            is AppointmentPaymentEvent.AcceptAppointment -> acceptAppointment(event.appointmentId, event.transactionId)
            is AppointmentPaymentEvent.AddToCalendar -> addCalendarEvent(event.calendarEventDetail)
        }
    }

    private fun addCalendarEvent(calendarEventDetail: CalendarEventDetail) {
        viewModelScope.launch(dispatcherIO) {
            calendarRepository.addEvent(calendarEventDetail)
                .fold({ error ->
                    _appointmentViewState.postValue(AppointmentPaymentViewState.OnError(error))
                }, { _ ->
                    _appointmentViewState.postValue(AppointmentPaymentViewState.OnCalendarEventAdded)
                })
        }
    }

    private fun payAppointment(event: AppointmentPaymentEvent.PayAppointment) {
        viewModelScope.launch(dispatcherIO) {
            // On success, secureModeRequired chooses between OnExecuted and OnSecureModeRequired.
            // A null redirect URL is sent as an empty string, not as an error.
            appointmentRepository.payAppointment(
                event.appointmentId,
                event.cardId,
                event.acceptHeader,
                event.javaEnabled,
                event.language,
                event.colorDepth,
                event.screenHeight,
                event.screenWidth,
                event.timeZoneOffset,
                event.userAgent,
                event.javascriptEnabled
            ).fold({ error ->
                _appointmentViewState.postValue(AppointmentPaymentViewState.OnError(error))
            }, { payVerification ->
                if (!payVerification.secureModeRequired)
                    _appointmentViewState.postValue(AppointmentPaymentViewState.OnExecuted)
                else
                    _appointmentViewState.postValue(
                        AppointmentPaymentViewState.OnSecureModeRequired(
                            payVerification.secureModeRedirectUrl ?: ""
                        )
                    )
            })
        }
    }

    private fun declineAppointment(appointmentId: String) {
        viewModelScope.launch(dispatcherIO) {
            appointmentRepository.declineAppointment(appointmentId)
                .fold({ error ->
                    _appointmentViewState.postValue(AppointmentPaymentViewState.OnError(error))
                }, {
                    _appointmentViewState.postValue(AppointmentPaymentViewState.OnDeclined)
                })
        }
    }

    private fun load(appointmentId: String) {
        viewModelScope.launch(dispatcherIO) {
            appointmentRepository.getAppointment(appointmentId).fold({ error ->
                _appointmentViewState.postValue(AppointmentPaymentViewState.OnError(error))
            }, {
                onLoadAppointment(it)
            })
        }
    }

    /**
     * Runs inside the load coroutine, so the card lookup also stays on dispatcherIO. The card is
     * looked up by the appointment's currency. With no currency nothing is fetched, and an UNKNOWN
     * failure is posted instead.
     */
    private fun onLoadAppointment(appointment: Appointment) {
        appointment.currency?.let { currency ->
            creditCardRepository.getCreditCard(currency).fold({ error ->
                _appointmentViewState.postValue(AppointmentPaymentViewState.OnError(error))
            }, { creditCard ->
                _appointmentViewState.postValue(AppointmentPaymentViewState.OnLoad(appointment, creditCard))
            })
        } ?: kotlin.run {
            _appointmentViewState.postValue(AppointmentPaymentViewState.OnError(Failure(Failure.Type.UNKNOWN, "currency not found")))
        }
    }

    /**
     * Posts the same OnExecuted as a payment that needed no secure mode, so observers cannot tell
     * the two apart.
     */
    private fun acceptAppointment(appointmentId: String, transactionId: String) {
        viewModelScope.launch(dispatcherIO) {
            appointmentRepository.acceptAppointment(appointmentId, transactionId).fold({
                _appointmentViewState.postValue(AppointmentPaymentViewState.OnError(it))
            }, {
                _appointmentViewState.postValue(AppointmentPaymentViewState.OnExecuted)
            })
        }
    }
}
