/*
 * Inputs for the room profile screen: a data load, or a status update carrying a RoomRequest.
 */
package com.norrorex.kit.features.professional_room_profile.ui

import com.norrorex.core.datasource.remote.model.RoomRequest

sealed class ProRoomProfileEvent {

    object LoadData : ProRoomProfileEvent()

    data class UpdateRoomStatus(
        val request: RoomRequest
    ) : ProRoomProfileEvent()

}
