/*
 * Room accessors for Professional that tolerate a null room, plus an id setter creating one.
 */
package com.norrorex.chat.presentation.common.extensions

import com.norrorex.chat.domain.entities.LastMessage
import com.norrorex.chat.domain.entities.Professional
import com.norrorex.chat.domain.entities.ProfessionalRoom

fun Professional.getLastMessage(): LastMessage? {
    return room?.lastMessage
}

/**
 * Zero when the room or its count is null.
 */
fun Professional.getPendingMessageCount(): Int {
    return room?.pendingMessages?.toInt() ?: 0
}

fun Professional.getScheduleDescription(): String? {
    return scheduleDescription
}

fun Professional.setRoomId(roomId: Int) {
    if (room != null) {
        room!!.id = roomId
    } else {
        // No room yet: builds one around roomId, with empty LastMessage fields.
        room = ProfessionalRoom(roomId, LastMessage("", "", "", -1, ""), 0, "", null)
    }
}
