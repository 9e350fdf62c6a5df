/*
 * Redraws the row of a deleted message, and throws if messageAdapter is still null.
 */
package com.norrorex.kit.features.feature_chat

internal fun ChatActivity.notifyDeletedMessage(position: Int) {
    messageAdapter!!.notifyItemChanged(position)
}
