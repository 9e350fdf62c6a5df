/*
 * Holds an optional total inside an optional meta, so reading it needs two null checks.
 */
package com.norrorex.chat.data.entities

data class GetUnreadMessageCountResponse(val meta: Meta?) {
    data class Meta(val total: Int?)
}
