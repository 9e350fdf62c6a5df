/*
 * Holds the appointment detail screen's state for Compose and switches it into room navigation on
 * request. navigateToChatRoom loads the open rooms in the background and, for a room whose id
 * matches, copies NavigateRoom into the nested detail state.
 */
package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class AppointmentDetailViewModel @Inject constructor(
    private val roomsRepository: RoomsRepository
) : ViewModel() {

    /**
     * The defaults supply an empty detail model with an empty customer hash and room id, so the
     * screen has a value before anything loads.
     */
    data class UiState(
        val appointment: AppointmentModel? = null,
        val appointmentState: AppointmentDetailState = AppointmentDetailState(
            appointmentDetail = AppointmentDetailModel.empty(),
            customerHash = "",
            roomId = ""
        )
    )

    var state by mutableStateOf(UiState())
        private set

    /**
     * Nothing changes when getOpenRooms returns null or no room id matches. If several rooms
     * match, each one overwrites the state, so the last match wins.
     */
    fun navigateToChatRoom(roomId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            roomsRepository.getOpenRooms()?.let { response ->
                response.data.forEach { roomModel ->
                    if (roomId == roomModel.roomId) {
                        state = state.copy(
                            appointmentState = state.appointmentState.copy(
                                state = AppointmentState.NavigateRoom(roomModel)
                            )
                        )
                    }
                }
            }
        }
    }
}
