/*
 * Describes one professional as received from the remote side. It mixes plain values with domain
 * entities for absence, speciality, schedules and license, and nests a room model. The nullable
 * properties cover data that may be missing, such as the next connection times or the room.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.ActiveAbsence
import com.norrorex.chat.domain.entities.License
import com.norrorex.chat.domain.entities.Schedule
import com.norrorex.chat.domain.entities.Speciality

/**
 * Most properties are var, so an instance can be changed in place, while license and
 * validation_status are val and stay fixed after construction.
 */
internal data class ProfessionalRemoteModel(
    var id: Long,
    var hash: String,
    var status: String,
    var active_absence: ActiveAbsence?,
    var is_available: Boolean,
    var avatar: String,
    var name: String,
    var title: String,
    var title_html: String,
    var overview: String,
    var on_holidays: Int,
    var saturated: String?,
    var timezone: String,
    var timezone_offset: Int,
    var next_connection_at: String?,
    var next_disconnection_at: String?,
    var room: ProfessionalRoomRemoteModel?,
    var speciality: Speciality?,
    var collegiate_number: String?,
    var schedules: List<Schedule>,
    var schedule_description: String?,
    val license: License?,
    val validation_status: String?,
)
