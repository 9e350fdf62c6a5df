/*
 * Fetches the professional list and then the appointments, and publishes them as
 * ProfessionalsViewState through LiveData, optionally repeating every minute. A successful fetch
 * is kept in loadedProfessionals, which filterProfessionalList searches to post OnFilter without
 * fetching again. A dispatcher made by the default argument is tracked in the companion set and
 * closed in onCleared, while an injected one is left open.
 */
package com.norrorex.chat.presentation.features.professionals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.chat.domain.entities.Professional
import com.norrorex.chat.domain.repository.AppointmentRepository
import com.norrorex.chat.domain.repository.ProfessionalRepository

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ProfessionalsViewModel(
    private val dispatcher: CoroutineDispatcher = newOwnedDispatcher(),
    private val professionalRepository: ProfessionalRepository,
    private val appointmentRepository: AppointmentRepository,
) : ViewModel() {
    private var pollingJob: Job? = null
    /**
     * Only a successful fetch replaces this, so a failed fetch leaves the previous list in place
     * for filtering.
     */
    private var loadedProfessionals: List<Professional> = emptyList()
    private val _professionalsViewState = MutableLiveData<ProfessionalsViewState>()
    val professionalsViewState: LiveData<ProfessionalsViewState> = _professionalsViewState

    private fun load() {
        viewModelScope.launch(dispatcher) {
            professionalRepository
                .fetchProfessionals()
                .fold(
                    { _professionalsViewState.postValue(ProfessionalsViewState.OnError) },
                    { professionals ->
                        loadedProfessionals = professionals
                        // Appointments are fetched only after the professionals arrive, and the
                        // list is stored before that call.
                        loadAppointments(professionals)
                    },
                )
        }
    }

    private fun loadAppointments(professionals: List<Professional>) {
        appointmentRepository
            .getAppointments()
            .fold(
                { _professionalsViewState.postValue(ProfessionalsViewState.OnLoad(professionals, emptyList())) },
                { appointments ->
                    _professionalsViewState.postValue(ProfessionalsViewState.OnLoad(professionals, appointments))
                },
            )
    }

    /**
     * Each query searches the last loaded list, so a broader query finds again what a narrower one
     * left out. With nothing loaded yet, the result is an empty OnFilter.
     */
    fun filterProfessionalList(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val filteredProfessionals =
                loadedProfessionals.filter { professional ->
                    professional.name.contains(query, ignoreCase = true)
                }

            _professionalsViewState.postValue(ProfessionalsViewState.OnFilter(filteredProfessionals))
        }
    }

    fun onEvent(event: ProfessionalsEvent) {
        when (event) {
            is ProfessionalsEvent.LoadProfessionals -> load()
        }
    }

    fun startPolling() {
        // A call made while a loop is active returns without launching a second loop.
        if (pollingJob?.isActive == true) return
        pollingJob =
            viewModelScope.launch(dispatcher) {
                while (isActive) {
                    // load launches its own coroutine and returns at once, so each minute counts
                    // from the start of a load, not its end.
                    load()
                    // Reload every minute while polling is active
                    delay(60_000L)
                }
            }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        // Cleared so that the next startPolling launches a fresh loop.
        pollingJob = null
    }

    override fun onCleared() {
        super.onCleared()
        // remove returns true only for a dispatcher made by newOwnedDispatcher, so an injected
        // dispatcher is never closed; the cast holds because only asCoroutineDispatcher results
        // are added.
        if (ownedDispatchers.remove(dispatcher)) (dispatcher as ExecutorCoroutineDispatcher).close()
    }

    private companion object {
        /**
         * Weak keys let an unreachable dispatcher drop out of the set, and the synchronized
         * wrapper covers ViewModels created concurrently.
         */
        private val ownedDispatchers: MutableSet<CoroutineDispatcher> =
            Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<CoroutineDispatcher, Boolean>()))

        private fun newOwnedDispatcher(): CoroutineDispatcher =
            Executors.newSingleThreadExecutor().asCoroutineDispatcher().also { ownedDispatchers.add(it) }
    }
}
