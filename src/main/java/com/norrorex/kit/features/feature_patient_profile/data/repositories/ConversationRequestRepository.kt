/*
 * Wraps the pro-chat API calls that load a room and that accept or reject a conversation request
 * for it. getRoomBy reduces every outcome other than a mapped room to null. Accept and reject
 * instead report through Resource: Success(true) on a 2xx response, otherwise Error with data
 * false and a message from the status code or the exception. Room ids are passed to the API as
 * given, null included, and cancellation is rethrown throughout.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.RejectRequestBodyModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.data.toDomain

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

@Singleton
class ConversationRequestRepository @Inject constructor(
    @Named("coreProChatApi")
    private val norrorexProChatApi: NorrorexProChatApi
) {
    /**
     * runCatching turns any thrown failure except a cancellation, along with a non-2xx status or a
     * missing body or data, into null; a cancellation is rethrown.
     */
    suspend fun getRoomBy(roomId: Int?): RoomModel? {
        return runCatching {
            val result = norrorexProChatApi.getRoom(roomId)

            if (result.isSuccessful) {
                result.body()?.data?.toDomain()
            } else {
                null
            }
        }.getOrElse { if (it is CancellationException) throw it; null }
    }

    suspend fun acceptConversationRequest(
        roomId: Int?
    ): Resource<Boolean> {
        return try {
            val result = norrorexProChatApi.acceptConversationRequest(roomId)

            if (result.isSuccessful) {
                Resource.Success(true)
            } else {
                // A non-2xx status becomes its numeric code as text, so a 404 response yields an
                // Error whose message is "404".
                Resource.Error(
                    message = result.code().toString(),
                    data = false
                )
            }

        } catch (e: HttpException) {
            // This branch comes before the Throwable branch and uses Retrofit's message(), the
            // HTTP status message, rather than Throwable.message.
            Resource.Error(
                message = e.message(),
                data = false
            )
        } catch (e: Throwable) {
            // Throwable also matches CancellationException, so it is rethrown here. Any other
            // error keeps its own message, which may be null.
            if (e is CancellationException) throw e
            Resource.Error(
                message = e.message,
                data = false
            )
        }
    }

    suspend fun rejectConversationRequest(
        roomId: Int?,
        reason: RejectRequestBodyModel?
    ): Resource<Boolean> {
        return try {
            // A null reason is replaced with RejectRequestBodyModel(null), so the request always
            // carries a body object.
            val result = norrorexProChatApi.rejectConversationRequest(roomId, reason ?: RejectRequestBodyModel(null))

            if (result.isSuccessful) {
                Resource.Success(true)
            } else {
                // The result mapping matches acceptConversationRequest exactly: status code text
                // on an error status and false as data.
                Resource.Error(
                    message = result.code().toString(),
                    data = false
                )
            }

        } catch (e: HttpException) {
            Resource.Error(
                message = e.message(),
                data = false
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Resource.Error(
                message = e.message,
                data = false
            )
        }
    }
}
