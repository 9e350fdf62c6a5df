/*
 * Loads one professional by hash and publishes the outcome as a ProfessionalViewState through
 * LiveData. A caller sends LoadProfessional to onEvent, which starts the repository call on
 * dispatcherIO. The first fold branch posts OnError, and the second posts OnLoad with the
 * professional.
 */
package com.norrorex.chat.presentation.features.professional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.chat.domain.repository.ProfessionalRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProfessionalViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val professionalRepository: ProfessionalRepository,
) : ViewModel() {
    private val _professionalViewState = MutableLiveData<ProfessionalViewState>()
    val professionalViewState: LiveData<ProfessionalViewState> = _professionalViewState
    private fun load(hash: String) {
        // The work runs off the main thread, so results go out through postValue, because setValue
        // would throw there.
        viewModelScope.launch(dispatcherIO) {
            professionalRepository
                .getProfessionalByHash(hash)
                .fold(
                    { _professionalViewState.postValue(ProfessionalViewState.OnError) },
                    { professional ->
                        _professionalViewState.postValue(ProfessionalViewState.OnLoad(professional))
                    },
                )
        }
    }

    fun onEvent(event: ProfessionalEvent) {
        when (event) {
            is ProfessionalEvent.LoadProfessional -> load(event.hash)
        }
    }
}
