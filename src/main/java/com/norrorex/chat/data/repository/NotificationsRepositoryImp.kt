/*
 * Passes push-token registration and removal straight to the notifications client, and `map { }`
 * turns each success payload into Unit so callers see only whether the call succeeded.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.entities.RegisterPushTokenBody
import com.norrorex.chat.data.network.client.NotificationsApiClient
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.repository.NotificationsRepository

internal class NotificationsRepositoryImp(
    private val client: NotificationsApiClient
) : NotificationsRepository {

    override fun registerPushToken(body: RegisterPushTokenBody) =
        client.registerPushToken(body).map { }

    override fun unregisterPushToken(token: String) =
        client.unregisterPushToken(token).map { }
}
