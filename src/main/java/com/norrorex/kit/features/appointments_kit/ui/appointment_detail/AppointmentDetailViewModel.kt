/*
 * Backs an appointment detail screen: the UI sends actions through onEvent, and each handler
 * either posts a screen state directly or launches an IO coroutine that calls a repository and
 * posts Error on the left branch or a result state on the right. All states go to one LiveData
 * through postValue, because the repository work runs off the main thread. appointmentId must be
 * set before Load, retry, finish or cancel is sent, since those calls read it. The cached
 * appointment is filled only by Load or RetryAppointment, and MarkAsDone and AddCalendar rely on
 * it.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
import com.norrorex.kit.features.calendar_kit.data.CalendarRepository
import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository

import java.util.Date
import java.util.concurrent.TimeUnit

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class AppointmentDetailViewModel @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository,
    private val professionalRepository: ProfessionalRepository,
    private val calendarRepository: CalendarRepository,
) : ViewModel() {

    private val _viewState: MutableLiveData<AppointmentDetailViewState> = MutableLiveData()
    val viewState: LiveData<AppointmentDetailViewState> = _viewState
    /**
     * Assigned by the owner of this ViewModel before events are sent; the appointment calls and
     * hasEvent read it.
     */
    var appointmentId: String = ""

    /**
     * Null until Load or retry succeeds, so MarkAsDone does nothing before then, and the success
     * branch of addToCalendar requires it to be set.
     */
    private var appointment: AppointmentModel? = null

    private fun loadAppointment() {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.getAppointment(appointmentId).fold({
                _viewState.postValue(AppointmentDetailViewState.Error(it))
            }) {
                appointment = it
                // loadCalendar runs inside the same IO coroutine, so hasEvent and getProfessional
                // are also called off the main thread.
                loadCalendar(it)
            }
        }
    }

    private fun loadCalendar(appointment: AppointmentModel) {
        calendarRepository.hasEvent(appointmentId).let {
            val professional = professionalRepository.getProfessional()
            // A failed hasEvent lookup does not post Error; the calendar flag is passed as null
            // and the screen still loads.
            _viewState.postValue(
                AppointmentDetailViewState.Loaded(
                    appointment,
                    professional?.paymentProvider,
                    if (it.isRight()) it.getRightValue() else null,
                )
            )
        }
    }

    private fun addToCalendar(calendarEventDetail: CalendarEventDetailModel) {
        viewModelScope.launch(Dispatchers.IO) {
            calendarRepository.addEvent(calendarEventDetail).fold({
                _viewState.postValue(AppointmentDetailViewState.Error(it))
            }) {
                // After a successful add, the calendar flag is set to true directly instead of
                // querying hasEvent again.
                _viewState.postValue(
                    AppointmentDetailViewState.Loaded(
                        appointment!!,
                        professionalRepository.getProfessional()?.paymentProvider,
                        true,
                    )
                )
            }
        }
    }

    private fun onMarkAsDoneClicked() {
        // Only the status of the cached appointment picks the response; any other status, or no
        // loaded appointment, posts nothing.
        when (appointment?.status) {
            AppointmentStatusModel.PENDING -> _viewState.postValue(
                AppointmentDetailViewState.ShowFinishUnpaidAlert
            )

            AppointmentStatusModel.ACCEPTED ->
                finishAppointment()

            // If retriedUntil is null, no alert is posted.
            AppointmentStatusModel.UNPAID ->
                appointment?.retriedUntil?.let { retryUntilDate ->
                    val nowDate = Date()

                    when (nowDate < retryUntilDate) {
                        true -> {
                            // This subtracts the whole-day counts of each timestamp, not the
                            // length of the interval: now at epoch day 100.9 and a deadline at day
                            // 101.1 gives 101 - 100 = 1, although only 0.2 days remain.
                            val days = TimeUnit.MILLISECONDS.toDays(retryUntilDate.time) -
                                    TimeUnit.MILLISECONDS.toDays(nowDate.time)

                            _viewState.postValue(
                                AppointmentDetailViewState.ShowUnpaidInPeriodAlert(
                                    daysInPeriod = days.toInt()
                                )
                            )
                        }
                        else -> _viewState.postValue(
                            AppointmentDetailViewState.ShowUnpaidExpiredAlert
                        )
                    }
                }

            else -> Unit
        }
    }

    private fun retryAppointment() {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.retryAppointment(appointmentId).fold({
                _viewState.postValue(AppointmentDetailViewState.Error(it))
            }) {
                // Updating the cache lets a later MarkAsDone see the new status and retriedUntil.
                appointment = it
                _viewState.postValue(AppointmentDetailViewState.ShowChargeResentAlert)
            }
        }
    }

    /**
     * Reached only through MarkAsDone on an ACCEPTED appointment.
     */
    private fun finishAppointment() {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.finishAppointment(appointmentId, null).fold({
                _viewState.postValue(AppointmentDetailViewState.Error(it))
            }) {
                _viewState.postValue(AppointmentDetailViewState.ShowFinishAppointmentConfirmationView)
            }
        }
    }

    private fun finishAppointmentFreeOfCharge() {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.finishAppointmentFreeOfCharge(appointmentId).fold({
                _viewState.postValue(AppointmentDetailViewState.Error(it))
            }) {
                _viewState.postValue(AppointmentDetailViewState.ShowFinishAppointmentConfirmationView)
            }
        }
    }

    private fun finishAppointmentOwed() {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.finishAppointmentOwed(appointmentId).fold({
                _viewState.postValue(AppointmentDetailViewState.Error(it))
            }) {
                // A success here posts ShowOwedState, not the finish confirmation the other two
                // finish paths post.
                _viewState.postValue(AppointmentDetailViewState.ShowOwedState)
            }
        }
    }

    private fun cancelAppointment() {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.cancelAppointment(appointmentId).fold({
                _viewState.postValue(AppointmentDetailViewState.Error(it))
            }) {
                _viewState.postValue(AppointmentDetailViewState.Cancelled)
            }
        }
    }

    /**
     * The single public entry for UI actions; every handler it dispatches to is private.
     */
    fun onEvent(event: AppointmentDetailEvent) {
        when (event) {
            is AppointmentDetailEvent.AddCalendar -> addToCalendar(event.calendarEventDetail)
            AppointmentDetailEvent.Cancel -> cancelAppointment()
            AppointmentDetailEvent.FinishFreeOfCharge -> finishAppointmentFreeOfCharge()
            AppointmentDetailEvent.FinishOwed -> finishAppointmentOwed()
            AppointmentDetailEvent.Load -> loadAppointment()
            AppointmentDetailEvent.MarkAsDone -> onMarkAsDoneClicked()
            AppointmentDetailEvent.RetryAppointment -> retryAppointment()
        }
    }
}
