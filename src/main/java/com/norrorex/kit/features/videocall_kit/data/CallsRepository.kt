package com.norrorex.kit.features.videocall_kit.data

import com.norrorex.core.datasource.Either
import com.norrorex.core.datasource.map
import com.norrorex.core.datasource.remote.api.CallsRestApi
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.client.callHandler
import com.norrorex.core.datasource.remote.api.models.request.PermissionRequestDto
import com.norrorex.kit.features.videocall_kit.domain.CallModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class CallsRepository
    @Inject
    constructor(
        @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi,
        @Named("coreCallsRestApi") private val callsRestApi: CallsRestApi,
    ) {

        fun openCall(roomId: Int?): Either<Exception, CallModel> {
            return callHandler { norrorexProChatApi.createTokBoxCall(roomId = roomId) }
                .map { it.toDomain() }
        }

        // Follows the same path as openCall with the video endpoint; a null roomId is forwarded
        // unchanged.
        fun openVideoCall(roomId: Int?): Either<Exception, CallModel> {
            return callHandler { norrorexProChatApi.createTokBoxVideoCall(roomId = roomId) }
                .map { it.toDomain() }
        }

        // Any failure, HTTP or otherwise, is reported as an unsuccessful call.
        suspend fun pickUpCall(callId: String?): Boolean =
            runCatching {
                // A null callId makes !! throw inside runCatching, so it ends as false instead of
                // escaping to the caller.
                callsRestApi.pickUpCall(callId!!)
                    .isSuccessful
            }.getOrElse {
                // runCatching also catches CancellationException; it is rethrown so that
                // cancellation of the caller propagates.
                if (it is CancellationException) throw it
                false
            }

        suspend fun rejectCall(callId: String?, permissions: PermissionRequestDto?): Boolean =
            runCatching {
                // Both arguments are forced non-null before the request, so a null callId or null
                // permissions yields false without any request being sent.
                val response = callsRestApi.rejectCall(callId!!, permissions!!)
                response.isSuccessful
            }.getOrElse {
                if (it is CancellationException) throw it
                false
            }

        // Same rule as pickUpCall: a thrown exception or an unsuccessful response gives false, and a
        // cancellation is rethrown.
        suspend fun hangUpCall(callId: String?): Boolean =
            runCatching {
                val response = callsRestApi.hangUpCall(callId!!)
                response.isSuccessful
            }.getOrElse {
                if (it is CancellationException) throw it
                false
            }
    }
