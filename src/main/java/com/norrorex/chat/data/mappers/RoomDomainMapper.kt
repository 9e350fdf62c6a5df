package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.RoomRemoteModel
import com.norrorex.chat.domain.entities.ActiveAbsence
import com.norrorex.chat.domain.entities.Room
import com.norrorex.kit.features.feature_rooms.StatusModel
import java.util.Locale

/**
 * Maps the room the chat screen loads. An absent or unknown status reads as PENDING; an absence
 * without its end is left out.
 */
internal class RoomDomainMapper(
    private val roomMapper: AppointmentRoomMapper
) : AbstractDomainModelMapper<RoomRemoteModel, Room>() {

    override fun mapFromRemote(from: RoomRemoteModel): Room = with(from) {
        Room(
            id = room_id,
            status = StatusModel.entries.firstOrNull { it.name == status?.uppercase(Locale.ROOT) } ?: StatusModel.PENDING,
            professionalActiveAbsence = professional_active_absence?.let { absence ->
                absence.finishes_at?.let { ActiveAbsence(absence.id.orEmpty(), it) }
            },
            appointment = current_appointment?.let { roomMapper.transform(it) }
        )
    }
}
