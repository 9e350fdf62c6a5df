package com.norrorex.kit.features.feature_scheduled_messages.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.ScheduledMessageBody
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.utils.toStringUTC
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.features.feature_scheduled_messages.data.ScheduledMessagesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Schedules one follow-up message of a room: the text and the moment chosen on the scheduler
 * screen are stored on the server, which sends the message into the room when it is due.
 */
@HiltViewModel
class ScheduleMessageViewModel @Inject constructor(
    private val scheduledMessagesRepository: ScheduledMessagesRepository,
    private val tracking: Tracking
) : ViewModel() {

    private val _viewState = MutableLiveData<ScheduledMessageViewState>()
    val viewState: LiveData<ScheduledMessageViewState> = _viewState

    /**
     * Stays -1 until the screen sets it from its room_id extra.
     */
    private var roomId = -1

    fun setRoomId(roomId: Int) {
        this.roomId = roomId
    }

    /** A date picked in the calendar. */
    fun trackSelectDate() {
        tracking.onAction(TrackingAction.FOLLOW_UP_SELECT_DATE, UserEvent(room = roomId))
    }

    /** A quick pick: tomorrow (1), the day after (2) or next week (7). */
    fun trackSelectDate(days: Int) {
        tracking.onAction(
            TrackingAction.FOLLOW_UP_SELECT_DATE,
            UserEvent(event_room_id = roomId, event_follow_up_option = days.toString())
        )
    }

    fun onEvent(event: ScheduledMessageEvent) {
        when (event) {
            is ScheduledMessageEvent.PostScheduleMessage -> postScheduleMessage(event.message, event.date)
        }
    }

    /**
     * The moment is sent in UTC, in the form the list reads back (String.toDate()).
     */
    private fun postScheduleMessage(message: String, date: Calendar) = viewModelScope.launch(Dispatchers.IO) {
        scheduledMessagesRepository.postScheduleMessage(
            ScheduledMessageBody(
                message = message,
                room_id = roomId,
                to_send_at = date.time.toStringUTC()
            )
        ).fold(
            { _viewState.postValue(ScheduledMessageViewState.ScheduledMessageError) },
            {
                tracking.onAction(TrackingAction.FOLLOW_UP_SCHEDULE_MESSAGE, UserEvent(room = roomId))
                _viewState.postValue(ScheduledMessageViewState.ScheduledMessageSent)
            }
        )
    }
}
