/*
 * Loads appointments from the repository on a background dispatcher and exposes the result as
 * LiveData view states.
 */
package com.norrorex.chat.presentation.features.appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.repository.AppointmentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AppointmentsListViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val appointmentRepository: AppointmentRepository
) : ViewModel() {

    private val _viewState = MutableLiveData<AppointmentsListViewState>()
    val viewState: LiveData<AppointmentsListViewState> by this::_viewState

    fun onEvent(event: AppointmentsListEvent) {
        when (event) {
            AppointmentsListEvent.Load -> load()
        }
    }

    private fun load() {
        // Each Load starts a new coroutine in viewModelScope, which is cancelled when the view
        // model is cleared; postValue is needed because the result is set off the main thread.
        viewModelScope.launch(dispatcherIO) {
            appointmentRepository.getAppointments().fold(
                {
                    _viewState.postValue(AppointmentsListViewState.OnError)
                },
                { appointments ->
                    _viewState.postValue(
                        AppointmentsListViewState.OnLoad(
                            appointments.filter { item -> item.isPending() }
                        )
                    )
                }
            )
        }
    }
}
