/*
 * Wraps the pro chat API's scheduled-message endpoints so each call returns an Either instead of
 * throwing. Fetching maps the response's data list to domain models, while delete and post pass
 * the raw response body through unchanged.
 */
package com.norrorex.kit.features.feature_scheduled_messages.data

import com.norrorex.core.datasource.Either
import com.norrorex.core.datasource.flatMap
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.client.callHandler
import com.norrorex.core.datasource.remote.api.models.ScheduledMessageBody
import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel

import okhttp3.ResponseBody

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ScheduledMessagesRepository @Inject constructor(
    @Named("coreProChatApi")
    private val norrorexProChatApi: NorrorexProChatApi
) {
    fun fetchScheduledMessages(roomId: Int?): Either<Exception, List<ScheduledMessageModel>> =
        callHandler {
            norrorexProChatApi.getScheduledMessages(roomId)
        }.flatMap { response ->
            response.data?.map { it.toDomain() }?.let { Either.right(it) }
                ?: Either.left(Exception("empty_body"))
        }

    /**
     * The id stays nullable and goes to the API as given.
     */
    fun deleteMessage(id: Int?): Either<Exception, ResponseBody> =
        callHandler {
            norrorexProChatApi.deleteScheduledMessage(id)
        }

    fun postScheduleMessage(body: ScheduledMessageBody): Either<Exception, ResponseBody> =
        callHandler { norrorexProChatApi.postScheduledMessage(body) }
}
