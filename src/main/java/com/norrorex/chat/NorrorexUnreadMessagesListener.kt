package com.norrorex.chat

/**
 * Receives the number of unread chat messages.
 */
interface NorrorexUnreadMessagesListener {
    fun onResponse(unreadMessageCount: Int)
}
