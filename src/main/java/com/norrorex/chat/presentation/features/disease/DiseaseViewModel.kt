/*
 * Turns each DiseaseEvent into one repository call, launched in viewModelScope on an IO
 * dispatcher, and reports the outcome as a DiseaseViewState on a LiveData. onEvent picks a handler
 * by event type. Each handler folds the repository result: a failure goes to onError, and a
 * success goes to onLoadSuccess for loads or to onUpdate for create, update and delete. Results
 * arrive on a background thread, so state is set with postValue. Observers get it later on the
 * main thread, and if several values are posted before delivery, they see only the latest.
 */
package com.norrorex.chat.presentation.features.disease

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.entities.Disease
import com.norrorex.chat.domain.repository.DiseasesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DiseaseViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val diseasesRepository: DiseasesRepository
) : ViewModel() {

    private val _diseaseViewState: MutableLiveData<DiseaseViewState> = MutableLiveData()
    val diseaseViewState: LiveData<DiseaseViewState>
        get() = _diseaseViewState

    fun onEvent(event: DiseaseEvent) {
        when(event) {
            is DiseaseEvent.LoadDisease -> load(event.id)
            is DiseaseEvent.PostDisease -> postDisease(event.disease)
            is DiseaseEvent.PutDisease -> putDisease(event.disease)
            is DiseaseEvent.DeleteDisease -> deleteDisease(event.id)
        }
    }

    private fun deleteDisease(id: Long) {
        viewModelScope.launch(dispatcherIO) {
            // The first lambda is the failure branch and its value is ignored, so every error
            // becomes the same OnError state.
            diseasesRepository.deleteDisease(id).fold( {
                onError()
            }, {
                onUpdate()
            })
        }
    }

    private fun postDisease(disease: Disease) {
        viewModelScope.launch(dispatcherIO) {
            diseasesRepository.postDisease(disease).fold( {
                onError()
            }, {
                onUpdate()
            })
        }
    }

    private fun putDisease(disease: Disease) {
        viewModelScope.launch(dispatcherIO) {
            diseasesRepository.putDisease(disease).fold( {
                onError()
            }, {
                onUpdate()
            })
        }
    }

    private fun load(id: Long) {
        viewModelScope.launch(dispatcherIO) {
            diseasesRepository.getDiseaseById(id).fold({
                onError()
            }, {
                onLoadSuccess(it)
            })
        }
    }

    private fun onLoadSuccess(disease: Disease) {
        _diseaseViewState.postValue(DiseaseViewState.OnLoad(disease))
    }

    private fun onUpdate() {
        _diseaseViewState.postValue(DiseaseViewState.OnUpDate)
    }

    private fun onError() {
        _diseaseViewState.postValue(DiseaseViewState.OnError)
    }
}
