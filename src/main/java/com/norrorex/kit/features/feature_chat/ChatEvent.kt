/*
 * Inputs the chat screen sends: load a room by id or optional hash, dismiss an appointment, or
 * update a room's status.
 */
package com.norrorex.kit.features.feature_chat

import android.content.Context
import com.norrorex.core.datasource.remote.model.RoomRequest

sealed class ChatEvent {
    data class LoadData(
        val context: Context,
        val roomId: Int?,
        val hash: String? = null

    ) : ChatEvent()

    data class DismissAppointment(val appointmentId: String) : ChatEvent()

    data class UpdateRoomStatus(val request: RoomRequest) : ChatEvent()
}
