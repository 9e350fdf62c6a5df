/*
 * Outcomes of posting a scheduled message that the scheduler screen reacts to.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui

sealed class ScheduledMessageViewState {

    data object ScheduledMessageSent: ScheduledMessageViewState()

    data object ScheduledMessageError: ScheduledMessageViewState()

}
