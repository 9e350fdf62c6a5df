/*
 * Request sent from the scheduler screen to its view model: text plus moment.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui

import java.util.Calendar

sealed class ScheduledMessageEvent {

    data class PostScheduleMessage(val message: String, val date: Calendar) : ScheduledMessageEvent()

}
