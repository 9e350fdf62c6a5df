/*
 * Turns create-screen events into repository calls and publishes each outcome as one LiveData view
 * state. onEvent hands each event to a private handler. That handler launches a coroutine in
 * viewModelScope, folds the repository's Either result, and posts Error with the failure message
 * or a success state. customerHash and roomId are mutable fields read when CreateAppointmentEvent
 * is handled, not taken from the event, so the caller sets them beforehand. Amounts go to the
 * repository as Int hundredths and return as Double units.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
import com.norrorex.kit.features.calendar_kit.data.CalendarRepository
import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.round

@HiltViewModel
class AppointmentCreateViewModel @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository,
    private val calendarRepository: CalendarRepository,
    ) : ViewModel() {

    /**
     * Written only through postValue, which works from both the IO dispatcher and the main thread;
     * observers get the read-only viewState.
     */
    private val _viewState = MutableLiveData<AppointmentCreateViewState>()
    /**
     * Read at dispatch time and passed to postAppointment as its to argument, nulls included.
     */
    var customerHash: String? = null
    var roomId: Int? = null

    fun onEvent(event: AppointmentCreateEvent) {
        when (event) {
            is AppointmentCreateEvent.CalculateAmountEvent -> calculate(event.amount, event.type)
            is AppointmentCreateEvent.CreateAppointmentEvent -> postAppointment(roomId, customerHash, event.price, event.startsAt, event.type)
            is AppointmentCreateEvent.AddToCalendar -> addCalendarEvent(event.calendarEventDetail)
        }
    }

    private fun addCalendarEvent(calendarEventDetail: CalendarEventDetailModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultEither = calendarRepository.addEvent(calendarEventDetail)
            resultEither.fold(
                {
                    _viewState.postValue(AppointmentCreateViewState.Error(it.message))
                },
                {
                    _viewState.postValue(AppointmentCreateViewState.CalendarEventAdded)
                }
            )
        }
    }

    private fun calculate(amount: Double?, type: AppointmentTypeModel) {
        amount?.let { amountToCharge ->
            viewModelScope.launch {
                // The fee call takes the price in hundredths as an Int; 12.5 becomes 1250. round
                // takes the nearest whole number after the multiplication.
                appointmentsRepository.getFee(price = round(amountToCharge * 100).toInt()).fold(
                    { _viewState.postValue(AppointmentCreateViewState.Error(it.message)) },
                    {
                        // Fees come back as nullable hundredths; getFeeValue turns 250 into 2.5
                        // and null into 0.0.
                        val fee = it.fee.getFeeValue()
                        val tpvFee = it.tpvFee.getFeeValue()

                        // Both branches sum the same total; only the posted state differs,
                        // ChargeAmount for PAST and AppointmentAmount for any other type. Example:
                        // amount 12.5, fee 250, tpvFee null gives 2.5 + 0.0 + 12.5 = 15.0.
                        if (type == AppointmentTypeModel.PAST) {
                            val total = listOf(fee, tpvFee, amountToCharge).sum()
                            _viewState.postValue(
                                AppointmentCreateViewState.ChargeAmount(
                                    fee,
                                    tpvFee,
                                    total
                                )
                            )
                        } else {
                            val total = listOf(fee, tpvFee, amountToCharge).sum()
                            _viewState.postValue(
                                AppointmentCreateViewState.AppointmentAmount(
                                    fee,
                                    tpvFee,
                                    total
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    private fun Int?.getFeeValue(): Double {
        return this?.let { this / 100.0 } ?: 0.0
    }

    private fun postAppointment(
        roomId: Int?,
        to: String?,
        price: Int,
        startsAt: Int?,
        type: AppointmentTypeModel?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The type goes out as its enum name in lower case, so PAST becomes "past"; a null
            // type stays null.
            val resultEither = appointmentsRepository.postAppointment(roomId, to, price, startsAt, type?.name?.lowercase())
            resultEither.fold(
                {
                    _viewState.postValue(AppointmentCreateViewState.Error(it.message))
                },
                {
                    _viewState.postValue(AppointmentCreateViewState.Created(it))
                }
            )
        }
    }

    /**
     * Exposes _viewState without write access; postValue may merge quick successive posts, so
     * observers see the latest state.
     */
    val viewState: LiveData<AppointmentCreateViewState> = _viewState
}
