/*
 * Holds the state of one room's scheduled-message list. UI events come in through onEvent, which
 * starts IO coroutines that call the repository and post Success, ScheduledMessageDeleted or Error
 * to viewState for observers. roomId must be set before LoadData or any tracking call, because
 * each fetch and each tracking event reads it when it runs.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.utils.toDate
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.features.feature_scheduled_messages.data.ScheduledMessagesRepository
import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class ScheduledMessagesViewModel @Inject constructor(
    private val scheduledMessagesRepository: ScheduledMessagesRepository,
    private val tracking: Tracking
) : ViewModel() {

    private val _viewState = MutableLiveData<ScheduledMessagesViewState>()
    val viewState: LiveData<ScheduledMessagesViewState> = _viewState

    /**
     * Stays at -1 until the host sets it; no check stops a fetch or tracking event from using -1.
     */
    var roomId = -1

    /**
     * Runs on Dispatchers.IO, so results go out with postValue rather than setValue.
     */
    private fun fetchScheduledMessages() = viewModelScope.launch(Dispatchers.IO) {
        // The first lambda handles failure and the second handles success; either way exactly one
        // state is posted.
        scheduledMessagesRepository.fetchScheduledMessages(roomId).fold(
            { error ->
                _viewState.postValue(
                    ScheduledMessagesViewState.Error(error.message)
                )
            },
            { messages ->
                _viewState.postValue(
                    ScheduledMessagesViewState.Success(
                        messages.sortedBy { it.toSendAt?.toDate() }
                    )
                )
            }
        )
    }

    private fun deleteScheduledMessage(
        item: ScheduledMessageModel
    ) = viewModelScope.launch(Dispatchers.IO) {
        scheduledMessagesRepository.deleteMessage(item.id).fold(
            { error ->
                _viewState.postValue(
                    ScheduledMessagesViewState.Error(error.message)
                )
            },
            {
                // Posts only the removed item and not a reloaded list, so the observer must drop
                // it from what it shows.
                _viewState.postValue(
                    ScheduledMessagesViewState.ScheduledMessageDeleted(item)
                )
            }
        )

        // Sent after the fold, so the delete is tracked whether or not the repository call
        // succeeded.
        tracking.onAction(
            TrackingAction.FOLLOW_UP_DELETE_MESSAGE,
            UserEvent(room = roomId)
        )
    }

    fun trackFollowUpListView() {
        tracking.onViewPage(
            TrackingViewPage.FOLLOW_UP_LIST,
            UserEvent(
                room = roomId
            )
        )
    }

    fun trackAddButton() {
        tracking.onAction(
            TrackingAction.FOLLOW_UP_ADD_MESSAGE,
            UserEvent(
                room = roomId
            )
        )
    }

    /**
     * Each event starts its own coroutine; repeated events are neither merged nor cancelled.
     */
    fun onEvent(event: ScheduledMessagesListEvent) {
        when (event) {
            ScheduledMessagesListEvent.LoadData -> {
                fetchScheduledMessages()
            }
            is ScheduledMessagesListEvent.RemoveScheduleMessage -> {
                deleteScheduledMessage(event.message)
            }
        }
    }
}
