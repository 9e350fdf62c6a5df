/*
 * Turns screen events into repository calls for one allergy and reports every outcome through a
 * single LiveData. onEvent routes each event to a private method that launches a coroutine in
 * viewModelScope on the injected dispatcher, so that work is cancelled when the ViewModel is
 * cleared. Each repository result is folded into one of three states: an error, a loaded allergy,
 * or a bare update signal for post, put and delete.
 */
package com.norrorex.chat.presentation.features.allergy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.entities.Allergy
import com.norrorex.chat.domain.repository.AllergiesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * dispatcherIO defaults to Dispatchers.IO but can be swapped out, for example for a test
 * dispatcher.
 */
internal class AllergyViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val allergiesRepository: AllergiesRepository
) : ViewModel() {

    private val _allergyViewState = MutableLiveData<AllergyViewState>()
    val allergyViewState: LiveData<AllergyViewState>
        get() = _allergyViewState

    private fun deleteAllergy(id: Long) {
        // The coroutine runs off the main thread, which is why state is published with postValue
        // rather than setValue.
        viewModelScope.launch(dispatcherIO) {
            allergiesRepository.deleteAllergy(id).fold(
                { onError(it) },
                { onUpdate() }
            )
        }
    }

    private fun getAllergyById(id: Long) {
        viewModelScope.launch(dispatcherIO) {
            allergiesRepository.getAllergyById(id).fold(
                { onError(it) },
                { onLoadSuccess(it) }
            )
        }
    }

    private fun onError(e: Exception) {
        // postValue hands the value to the main thread; if several posts arrive before it runs,
        // observers see only the last one.
        _allergyViewState.postValue(AllergyViewState.OnError(e))
    }

    private fun onLoadSuccess(model: Allergy) {
        _allergyViewState.postValue(AllergyViewState.OnLoad(model))
    }

    private fun onUpdate() {
        _allergyViewState.postValue(AllergyViewState.OnUpDate)
    }

    private fun postAllergy(allergy: Allergy) {
        viewModelScope.launch(dispatcherIO) {
            allergiesRepository.postAllergy(allergy).fold(
                { onError(it) },
                { onUpdate() }
            )
        }
    }

    private fun putAllergy(allergy: Allergy) {
        viewModelScope.launch(dispatcherIO) {
            allergiesRepository.putAllergy(allergy).fold(
                { onError(it) },
                { onUpdate() }
            )
        }
    }

    /**
     * Returns at once; the result arrives later through allergyViewState.
     */
    fun onEvent(event: AllergyEvent) {
        when(event){
            is AllergyEvent.LoadAllergy -> getAllergyById(event.id)
            is AllergyEvent.PostAllergy -> postAllergy(event.allergy)
            is AllergyEvent.PutAllergy -> putAllergy(event.allergy)
            is AllergyEvent.DeleteAllergy -> deleteAllergy(event.id)
        }
    }
}
