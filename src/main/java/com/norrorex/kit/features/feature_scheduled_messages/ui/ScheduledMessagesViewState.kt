/*
 * The states the scheduled-messages view model posts: a Success state with the sorted list, a
 * ScheduledMessageDeleted state with the one removed item, and an Error state whose message may be
 * null.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui

import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel

internal sealed class ScheduledMessagesViewState {

    data class Success(
        val scheduledMessages: List<ScheduledMessageModel>
    ) : ScheduledMessagesViewState()

    data class ScheduledMessageDeleted(
        val messages: ScheduledMessageModel
    ) : ScheduledMessagesViewState()

    data class Error(
        val message: String? = null
    ) : ScheduledMessagesViewState()
}
