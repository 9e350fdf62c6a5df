/*
 * Turns a Load event into a background repository fetch and publishes the outcome through
 * LiveData. onEvent is the only public entry point: it starts a coroutine on the injected
 * dispatcher, and fold sends the result to onError or onLoad, which post the matching
 * MedicationsViewState.
 */
package com.norrorex.chat.presentation.features.medications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.chat.domain.entities.Medication
import com.norrorex.chat.domain.repository.MedicationsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MedicationsViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val medicationsRepository: MedicationsRepository,
) : ViewModel() {

    private val _medicationsViewState: MutableLiveData<MedicationsViewState> =
        MutableLiveData()
    val medicationsViewState: LiveData<MedicationsViewState>
        get() = _medicationsViewState

    private fun loadMedications() {
        viewModelScope.launch(dispatcherIO) {
            // Each Load starts a separate coroutine and never cancels earlier ones, so observers
            // end up with whichever fetch posts last.
            medicationsRepository.getMedications().fold(
                ::onError,
                ::onLoad
            )
        }
    }

    private fun onError(e: Exception) {
        // postValue is used because this runs off the main thread; several quick posts may merge
        // into only the newest.
        _medicationsViewState.postValue(MedicationsViewState.OnError(e))
    }

    private fun onLoad(medications: List<Medication>) {
        _medicationsViewState.postValue(MedicationsViewState.OnLoad(medications))
    }

    fun onEvent(event: MedicationsEvent) {
        when(event){
            MedicationsEvent.Load -> loadMedications()
        }
    }

}
