/*
 * Fetches a customer's open rooms and one room's messages from the chat API, and publishes each
 * result through its own LiveData. Both suspend methods follow the same path. They call the API
 * and, on success, map the body's data list to domain models. On an HTTP error or a thrown
 * exception, they post an Error that keeps the last posted list. Because they use postValue, they
 * may run off the main thread. The two streams share no state, so the methods can be called in any
 * order.
 */
package com.norrorex.kit.features.feature_patient_room.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_patient_profile.data.mappers.toDomain
import com.norrorex.kit.features.feature_patient_room.domain.ExternalRoomModel
import com.norrorex.kit.features.feature_patient_room.domain.MessageModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Singleton
class ExternalRoomsRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi
) {
    /**
     * Holds the latest rooms result, and its current value supplies the fallback list carried by
     * each error result.
     */
    private val mutableRooms = MutableLiveData<Resource<List<ExternalRoomModel>>>()
    val roomsByPatient: LiveData<Resource<List<ExternalRoomModel>>>
        get() = mutableRooms

    /**
     * A null hash is sent as an empty string. A successful response with a null body or null data
     * posts nothing, so observers keep the previous value.
     */
    suspend fun getOpenRooms(userHash: String?) {
        try {
            val response = norrorexProChatApi.getCustomerRooms(userHash.orEmpty())
            if (response.isSuccessful) {
                response.body()?.let { it.data?.let { data ->
                    mutableRooms.postValue(Resource.Success(data.map { it.toDomain() }))
                } }
            } else {
                // Example: a 404 posts Error("Error: 404") with the previously posted list, or
                // with null if nothing has been posted yet.
                mutableRooms.postValue(Resource.Error("Error: ${response.code()}", mutableRooms.value?.data))
            }

        } catch (e: HttpException) {
            mutableRooms.postValue(Resource.Error(e.message, mutableRooms.value?.data))
        } catch (e: CancellationException) {
            // Cancellation must be caught before Throwable, because it is a Throwable; rethrowing
            // it stops the coroutine instead of posting an error.
            throw e
        } catch (e: Throwable) {
            // Any other thrown exception, apart from cancellation, takes the same error shape. The message may be null.
            mutableRooms.postValue(Resource.Error(e.message, mutableRooms.value?.data))
        }
    }

    /**
     * Holds only the most recently fetched room's messages: a new roomId replaces the list rather
     * than merging into it, and an error keeps the previous room's list.
     */
    private val mutableMessagesByRoom = MutableLiveData<Resource<List<MessageModel>>>()
    val messagesByRoom: LiveData<Resource<List<MessageModel>>>
        get() = mutableMessagesByRoom

    /**
     * Loads the messages of roomId into messagesByRoom, with the same success, empty-body and
     * error handling as getOpenRooms.
     */
    suspend fun getExternalRooms(roomId: Int) {
        try {
            val response = norrorexProChatApi.getCustomerExternalMessages(roomId)
            if (response.isSuccessful) {
                response.body()?.let { it.data?.let { data ->
                    mutableMessagesByRoom.postValue(Resource.Success(data.map { it.toDomain() }))
                } }
            } else {
                mutableMessagesByRoom.postValue(Resource.Error("Error: ${response.code()}", mutableMessagesByRoom.value?.data))
            }

        } catch (e: HttpException) {
            mutableMessagesByRoom.postValue(Resource.Error(e.message, mutableMessagesByRoom.value?.data))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            mutableMessagesByRoom.postValue(Resource.Error(e.message, mutableMessagesByRoom.value?.data))
        }
    }
}
