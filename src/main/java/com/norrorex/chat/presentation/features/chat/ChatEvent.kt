/*
 * Screen actions passed to ChatViewModel.onEvent, each carrying the single argument its handler
 * uses.
 */
package com.norrorex.chat.presentation.features.chat

sealed class ChatEvent {
    data class Load(val hash: String) : ChatEvent()
    data class LoadRoom(val roomId: Int) : ChatEvent()
    data class DismissAppointmentBanner(val appointmentId: String) : ChatEvent()
}
