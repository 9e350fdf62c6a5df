/*
 * Loads the user and the unread message count, failing with an Exception.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.entities.User

internal interface UserRepository {
    fun getUser(): Either<Exception, User>
    fun getUnreadMessageCount(): Either<Exception, Int>
}
