/*
 * Turns messages from the repository's messagesByRoom stream into one flat list with a "date"
 * header item before each day's messages. Each emission is grouped by the day of createdAt,
 * flattened, and posted into mutableMessages with the same Loading, Error or Success state.
 * switchMap returns that same LiveData every time. getRooms sets Loading with null data and calls
 * getExternalRooms only when roomId has been set.
 */
package com.norrorex.kit.features.feature_patient_room.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_patient_room.data.ExternalRoomsRepository
import com.norrorex.kit.features.feature_patient_room.domain.MessageModel
import com.norrorex.kit.features.feature_patient_room.ui.model.MessageUiModel
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExternalRoomViewModel @Inject constructor(
    private val externalRoomsRepository: ExternalRoomsRepository
) :
    ViewModel() {

    var roomId: Int? = null

    private val mutableMessages =
        MutableLiveData<Resource<List<MessageUiModel>>>()

    internal val messages = externalRoomsRepository.messagesByRoom.switchMap{ resource ->
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US)
        val groupByFormat = SimpleDateFormat("yyyy-MM-dd")
        // groupBy keeps keys in the order they first appear, and keeps message order within each
        // day, so headers follow the incoming order; null data gives a null map and an empty list.
        val messages: Map<String, List<MessageModel>>? = resource.data?.groupBy {
            // A missing createdAt, or one that doesn't match the pattern, is grouped under its raw text.
            it.createdAt?.let { text -> formatter.parse(text, ParsePosition(0)) }
                ?.let { date -> groupByFormat.format(date) } ?: it.createdAt.orEmpty()
        }
        val messagesResource = mutableListOf<MessageUiModel>()
        messages?.forEach {
            // Day header placed before the messages of that day
            messagesResource.add(MessageUiModel("date", createdAt = it.key))
            messagesResource.addAll(
                it.value.map {
                    MessageUiModel(
                        it.type,
                        it.id,
                        it.string,
                        it.fromUserHash,
                        it.status,
                        it.createdAt
                    )
                }
            )
        }

        // Loading and Error also carry the built list, which is empty when the resource had no
        // data.
        when (resource) {
            is Resource.Loading -> {
                mutableMessages.postValue(Resource.Loading<List<MessageUiModel>>(messagesResource.toList()))
            }
            is Resource.Error -> {
                mutableMessages.postValue(Resource.Error<List<MessageUiModel>>(resource.message, messagesResource.toList()))
            }
            is Resource.Success -> {
                mutableMessages.postValue(Resource.Success<List<MessageUiModel>>(messagesResource.toList()))
            }
        }
        mutableMessages
    }

    fun getRooms() {
        // Null data here differs from the empty list posted by the mapping; value requires the
        // main thread.
        mutableMessages.value = Resource.Loading(null)
        viewModelScope.launch {
            // With roomId null nothing is requested, and the Loading state set above remains.
            roomId?.let {
                externalRoomsRepository.getExternalRooms(it)
            }
        }
    }
}
