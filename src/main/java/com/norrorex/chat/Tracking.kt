package com.norrorex.chat

import android.content.Context
import android.os.Bundle
import com.norrorex.chat.presentation.events.EventManager

/**
 * The SDK's tracked actions, sent to the host as analytics broadcasts like the other SDK events.
 */
class Tracking(private val context: Context) {
    fun appointmentSee(appointmentId: String) {
        Bundle().apply {
            putString("event_key", "appointment_see")
            putString("appointmentId", appointmentId)
        }.also { EventManager.sendLocalEvent(context, it) }
    }
}
