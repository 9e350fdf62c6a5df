/*
 * Turns the activity's events into repository calls on a background dispatcher and publishes each
 * outcome as a state on one LiveData. A load event fetches the list and posts a loaded list or a
 * load error. A download event fetches one prescription's file by uuid and posts a downloaded
 * state or a download error. Load and download results share the same LiveData, so each new state
 * replaces the last one the activity saw.
 */
package com.norrorex.chat.presentation.features.prescriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.data.entities.PrescriptionData
import com.norrorex.chat.domain.entities.Prescription
import com.norrorex.chat.domain.repository.PrescriptionsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Dispatchers.IO and can be swapped through the constructor.
 */
internal class PrescriptionsViewModel constructor(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val prescriptionsRepository: PrescriptionsRepository
): ViewModel() {

    /**
     * Work runs off the main thread, so every update uses postValue; if two posts arrive before
     * the main thread runs, only the later one is delivered.
     */
    private val _prescriptionsViewState: MutableLiveData<PrescriptionsViewState> = MutableLiveData()
    val prescriptionsViewState: LiveData<PrescriptionsViewState> =
        _prescriptionsViewState

    fun onEvent(event: PrescriptionsEvent) {
        when (event) {
            PrescriptionsEvent.Load -> loadPrescriptions()
            is PrescriptionsEvent.DownLoadPrescription -> downloadPrescription(event.prescription)
        }
    }

    private fun downloadPrescription(prescription: Prescription) {
        // A prescription without a uuid is skipped silently: no request is made and no state is
        // posted.
        prescription.uuid?.let { uuid ->
            viewModelScope.launch(dispatcherIO) {
                val response = prescriptionsRepository.downloadPrescription(uuid)
                // The failure branch posts a download error, which leaves the list as it is; a
                // successful download reaches the activity as a downloaded state.
                response.fold(
                    { exception -> _prescriptionsViewState.postValue(PrescriptionsViewState.OnDownloadError(exception = exception)) },
                    { data -> onLoadSuccess(data, prescription) }
                )
            }
        }
    }

    private fun loadPrescriptions() {
        viewModelScope.launch(dispatcherIO) {
            val result = prescriptionsRepository.getPrescriptions()
            // The first branch receives the exception and the second the list.
            result.fold(
                { exception -> onError(exception) },
                { prescriptions -> onLoadSuccess(prescriptions) }
            )
        }
    }

    private fun onError(exception: Exception) {
        _prescriptionsViewState.postValue(
            PrescriptionsViewState.OnError(exception = exception)
        )
    }

    private fun onLoadSuccess(prescriptions: List<Prescription>) {
        _prescriptionsViewState.postValue(
            PrescriptionsViewState.OnLoad(prescriptions = prescriptions)
        )
    }

    /**
     * This overload is chosen by its parameter types; it reports a finished download rather than a
     * loaded list.
     */
    private fun onLoadSuccess(data: PrescriptionData, prescription: Prescription) {
        _prescriptionsViewState.postValue(
            PrescriptionsViewState.OnDownloaded(data = data, prescription = prescription)
        )
    }

}
