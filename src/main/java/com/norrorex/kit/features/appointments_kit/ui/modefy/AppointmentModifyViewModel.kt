/*
 * Turns each Update event into a repository update launched in viewModelScope, then publishes the
 * outcome through viewState as Success or Error. The private _viewState is the only writer, and
 * observers get nothing until the repository call returns.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppointmentModifyViewModel @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository
) : ViewModel() {

    private val _viewState = MutableLiveData<AppointmentModifyViewState>()
    val viewState: LiveData<AppointmentModifyViewState> get() = _viewState

    /**
     * The coroutine is scoped to this view model, so it is cancelled with it, and then no state is
     * posted.
     */
    private fun updateAppointment(appointmentId: String, startsAt: Int) {
        viewModelScope.launch {
            appointmentsRepository.updateAppointment(
                id = appointmentId,
                startsAt = startsAt
            ).fold({
                // The first fold branch maps to Error and the second to Success.
                _viewState.postValue(AppointmentModifyViewState.Error)
            }) {
                // postValue can be called from any thread.
                _viewState.postValue(AppointmentModifyViewState.Success)
            }
        }
    }

    /**
     * The when over the sealed class lists its one subtype.
     */
    fun onEvent(event: AppointmentModifyEvent) {
        when (event) {
            is AppointmentModifyEvent.Update -> updateAppointment(event.appointmentId, event.startsAt)
        }
    }
}
