/*
 * Lists debug events for push and remote-message handling, each labelled with spaced text.
 */
package com.norrorex.kit.base.tracking_kit

enum class TrackingDebug(val type: String) {
    PUSH_RECEIVED("push received"),
    PUSH_RECEIVED_ERROR("push received error"),
    REMOTE_MESSAGE_RECEIVED("remote message received"),
}
