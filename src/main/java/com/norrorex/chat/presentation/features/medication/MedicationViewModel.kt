/*
 * Routes each MedicationEvent to one repository call in its own coroutine and reports the result
 * through a single LiveData. A load gives OnLoad, any failure gives OnError with its exception,
 * and a successful create, update or delete gives OnUpDate. Events are not queued, so several
 * calls can run at once and states arrive in completion order.
 */
package com.norrorex.chat.presentation.features.medication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.entities.Medication
import com.norrorex.chat.domain.repository.MedicationsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model in charge of loading, creating, updating and deleting a medication.
 */
internal class MedicationViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val medicationsRepository: MedicationsRepository,
) : ViewModel() {

    /**
     * Values are posted from background coroutines. If several posts land before the main thread
     * delivers them, observers see only the latest.
     */
    private val _medicationViewState = MutableLiveData<MedicationViewState>()
    /**
     * The LiveData type exposes a read-only view, so only this class posts states.
     */
    val medicationViewState: LiveData<MedicationViewState> = _medicationViewState

    private fun deleteMedication(id: Long) {
        viewModelScope.launch(dispatcherIO) {
            // The left branch passes its Exception to onError. The right value is discarded, so a
            // delete reports the same OnUpDate state as create and update.
            medicationsRepository.deleteMedication(id).fold(::onError, rightOp = { onUpdate() })
        }
    }

    private fun getMedicationById(id: Long) {
        viewModelScope.launch(dispatcherIO) {
            medicationsRepository.getMedicationById(id).fold(::onError, ::onLoadSuccess)
        }
    }

    private fun onError(e: Exception) {
        _medicationViewState.postValue(MedicationViewState.OnError(e))
    }

    private fun onLoadSuccess(model: Medication) {
        _medicationViewState.postValue(MedicationViewState.OnLoad(model))
    }

    private fun onUpdate() {
        _medicationViewState.postValue(MedicationViewState.OnUpDate)
    }

    private fun postMedication(medication: Medication) {
        viewModelScope.launch(dispatcherIO) {
            medicationsRepository.postMedication(medication)
                .fold(::onError, rightOp = { onUpdate() })
        }
    }

    private fun putMedication(medication: Medication) {
        viewModelScope.launch(dispatcherIO) {
            medicationsRepository.putMedication(medication)
                .fold(::onError, rightOp = { onUpdate() })
        }
    }

    /**
     * The when covers every subclass of the sealed MedicationEvent, so adding a subclass needs a
     * new branch here. Each branch only launches work and returns Unit.
     */
    fun onEvent(event: MedicationEvent) = when (event) {
        is MedicationEvent.DeleteMedication -> deleteMedication(event.id)
        is MedicationEvent.PostMedication -> postMedication(event.medication)
        is MedicationEvent.PutMedication -> putMedication(event.medication)
        is MedicationEvent.LoadMedication -> getMedicationById(event.id)
    }
}
