/*
 * Lists the actions the scheduled-messages screen sends its view model: reload the list, or remove
 * one given message.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui

import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel

sealed class ScheduledMessagesListEvent {
    object LoadData: ScheduledMessagesListEvent()
    data class RemoveScheduleMessage(val message: ScheduledMessageModel): ScheduledMessagesListEvent()
}
