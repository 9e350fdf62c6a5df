/*
 * Reads the current user and the unread message count from the SDK client, with no caching.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.flatMap
import com.norrorex.chat.domain.entities.User
import com.norrorex.chat.domain.repository.UserRepository

internal class UserRepositoryImp(
    private val client: NorrorexSdkApiClient
) : UserRepository {

    override fun getUnreadMessageCount() =
        client.getUnreadMessageCount().map { it.meta?.total ?: 0 }

    /**
     * A successful response with no data becomes an empty_body Exception on the left side.
     */
    override fun getUser(): Either<Exception, User> = client.getUser()
        .flatMap { remoteModel ->
            remoteModel.data?.let { Either.right(it) } ?: Either.left(Exception("empty_body"))
        }
}
