/*
 * Turns screen events into repository calls on dispatcherIO and publishes results through one
 * ChatViewState LiveData. onEvent routes each event to a handler that launches its own
 * viewModelScope coroutine, which is cancelled when the ViewModel is cleared. Only the
 * professional and room loads post state.
 */
package com.norrorex.chat.presentation.features.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.chat.domain.repository.AppointmentRepository
import com.norrorex.chat.domain.repository.ProfessionalRepository
import com.norrorex.chat.domain.repository.RoomsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChatViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val professionalRepository: ProfessionalRepository,
    private val roomsRepository: RoomsRepository,
    private val appointmentRepository: AppointmentRepository
) : ViewModel() {

    /**
     * Set only through postValue because handlers run off the main thread; values posted before
     * the main thread delivers them collapse to the latest.
     */
    private val _chatViewState = MutableLiveData<ChatViewState>()
    val chatViewState: LiveData<ChatViewState> get() = _chatViewState

    private fun loadProfessional(hash: String) {
        viewModelScope.launch(dispatcherIO) {
            // The first fold branch maps any failure to OnError; the second marks the room read,
            // then posts the professional.
            professionalRepository.getProfessionalByHash(hash).fold(
                { _chatViewState.postValue(ChatViewState.OnError) },
                {
                    // Runs as its own coroutine, so OnLoad is posted without waiting for it. A
                    // missing room skips it.
                    it.room?.id?.let { roomId -> setChatMessagesRead(roomId.toString()) }
                    _chatViewState.postValue(ChatViewState.OnLoad(it))
                })
        }
    }

    private fun loadRoom(roomId: Int) {
        viewModelScope.launch(dispatcherIO) {
            // A failed room lookup is dropped silently, so observers keep their previous state.
            roomsRepository.getRoom(roomId).fold({}, { _chatViewState.postValue(ChatViewState.OnLoadRoom(it)) })
        }
    }

    private fun setChatMessagesRead(roomId: String) {
        viewModelScope.launch(dispatcherIO) {
            // Both outcomes are discarded, so marking messages read never changes the view state.
            professionalRepository.setChatMessagesRead(roomId).fold({}, {})
        }
    }

    private fun dismissBanner(appointmentId: String) {
        viewModelScope.launch(dispatcherIO) {
            appointmentRepository.dismissAppointment(appointmentId)
        }
    }

    fun onEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.Load -> loadProfessional(event.hash)
            is ChatEvent.LoadRoom -> loadRoom(event.roomId)
            is ChatEvent.DismissAppointmentBanner -> dismissBanner(event.appointmentId)
        }
    }
}
