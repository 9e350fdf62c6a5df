/*
 * Turns a LoadDiseases event into a background fetch from the repository. The result is exposed as
 * LiveData: OnLoad with the disease list on success, otherwise OnError.
 */
package com.norrorex.chat.presentation.features.diseases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.repository.DiseasesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DiseasesViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val diseasesRepository: DiseasesRepository
) : ViewModel() {

    private val _diseasesViewState: MutableLiveData<DiseasesViewState> = MutableLiveData()
    val diseasesViewState: LiveData<DiseasesViewState> = _diseasesViewState

    private fun load() {
        // This runs on the injected dispatcher, IO by default, inside viewModelScope, so clearing
        // the view model cancels it. It must use postValue because it runs off the main thread.
        viewModelScope.launch(dispatcherIO) {
            val either = diseasesRepository.getDiseases()
            // On failure the left value is dropped, so observers learn only that loading failed,
            // not why.
            if (either.isRight())
                _diseasesViewState.postValue(
                    DiseasesViewState.OnLoad(either.rightValue)
                )
            else _diseasesViewState.postValue(DiseasesViewState.OnError)
        }
    }

    fun onEvent(event: DiseasesEvent) {
        when (event) {
            is DiseasesEvent.LoadDiseases -> load()
        }
    }
}
