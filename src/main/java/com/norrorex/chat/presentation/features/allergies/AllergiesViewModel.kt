/*
 * Turns allergy events into view states: a Load event fetches allergies from the repository on the
 * IO dispatcher, and the failure or success branch is posted to observers as an error or loaded
 * state.
 */
package com.norrorex.chat.presentation.features.allergies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.entities.Allergy
import com.norrorex.chat.domain.repository.AllergiesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AllergiesViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val allergiesRepository: AllergiesRepository
) : ViewModel() {

    private val _allergiesViewState = MutableLiveData<AllergiesViewState>()
    val allergiesViewState: LiveData<AllergiesViewState> = _allergiesViewState

    fun onEvent(event: AllergiesEvent) {
        when (event) {
            is AllergiesEvent.Load -> loadAllergies()
        }
    }

    private fun loadAllergies() {
        // The work runs off the main thread, so state changes use postValue rather than setValue.
        viewModelScope.launch(dispatcherIO) {
            val allergies = allergiesRepository.getAllergies()
            // The first fold branch receives an Exception and the second the allergy list; each
            // becomes one posted state.
            allergies.fold(::onError, ::onLoad)
        }
    }

    private fun onError(e: Exception) {
        _allergiesViewState.postValue(AllergiesViewState.OnError(e))
    }

    private fun onLoad(allergies: List<Allergy>) {
        _allergiesViewState.postValue(AllergiesViewState.OnLoad(allergies))
    }

}
