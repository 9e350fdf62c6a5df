// Stand-in for a device: the camera, the microphone and the call's media session. It lets the call
// screen run without them: connecting publishes one local stream, and the switches only keep state.
package com.norrorex.kit.features.videocall_kit.ui

import java.util.UUID

internal class CallMediaStream {
    var publisherStreamId: String? = null
        private set
    var micEnabled: Boolean = true
        private set
    var videoEnabled: Boolean = true
        private set

    val isConnected: Boolean
        get() = publisherStreamId != null

    fun connect(video: Boolean, onPublished: (streamId: String) -> Unit) {
        if (publisherStreamId == null) {
            videoEnabled = video
            publisherStreamId = UUID.randomUUID().toString()
        }
        onPublished(publisherStreamId!!)
    }

    fun switchMic(): Boolean {
        micEnabled = !micEnabled
        return micEnabled
    }

    fun disconnect() {
        publisherStreamId = null
    }
}
