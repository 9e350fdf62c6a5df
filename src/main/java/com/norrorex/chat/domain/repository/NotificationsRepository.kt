/*
 * Registers a push token from a request body and unregisters one by its token string, failing with
 * an Exception.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.data.entities.RegisterPushTokenBody
import com.norrorex.chat.domain.Either

internal interface NotificationsRepository {
    fun registerPushToken(body: RegisterPushTokenBody): Either<Exception, Unit>

    fun unregisterPushToken(token: String): Either<Exception, Unit>
}
