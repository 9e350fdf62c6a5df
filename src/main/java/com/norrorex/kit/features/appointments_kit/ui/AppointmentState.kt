/*
 * An appointment screen is either loaded or asking to open a chat room.
 */
package com.norrorex.kit.features.appointments_kit.ui

import com.norrorex.kit.features.feature_rooms.RoomModel

internal sealed class AppointmentState {
    data object Loaded: AppointmentState()
    data class  NavigateRoom(val room: RoomModel): AppointmentState()
}
