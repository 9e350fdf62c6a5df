/*
 * Loads or cancels one appointment through the repository and reports the outcome as view state.
 * The activity sets appointmentId first and then sends events to onEvent. Each event starts a
 * coroutine on the IO dispatcher, and its result, either Error or Loaded/Cancelled, is posted to
 * the LiveData the activity observes.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ChargeDetailViewModel @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository
): ViewModel() {

    private val _viewState = MutableLiveData<ChargeDetailViewState>()
    val viewState: LiveData<ChargeDetailViewState>
        get() = _viewState

    /**
     * This stays empty until the activity assigns it, and both requests use whatever value it
     * holds when they start.
     */
    var appointmentId: String = ""

    private fun loadAppointment() {
        // postValue is used rather than setValue because this runs off the main thread; observers
        // still receive the value on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.getAppointment(appointmentId)
                .fold(
                    { error: Exception ->
                         _viewState.postValue(ChargeDetailViewState.Error(error))
                    },
                    { appointmentModel ->
                        _viewState.postValue(ChargeDetailViewState.Loaded(appointmentModel))
                    }
                )
        }
    }

    private fun cancelAppointment() {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.cancelAppointment(appointmentId)
                .fold(
                    { error: Exception ->
                        _viewState.postValue(ChargeDetailViewState.Error(error))
                    },
                    {
                        _viewState.postValue(ChargeDetailViewState.Cancelled)
                    }
                )
        }
    }

    fun onEvent(event: ChargeDetailEvent) {
        when (event) {
            ChargeDetailEvent.Load -> loadAppointment()
            ChargeDetailEvent.Cancel -> cancelAppointment()
        }
    }
}
