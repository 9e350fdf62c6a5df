/*
 * Callbacks for sending text, a file with no arguments, or a voice note identified by id, URI and
 * duration text.
 */
package com.norrorex.kit.features.videocall_kit.ui.bottom_chat

import android.net.Uri

public interface BottomChatListener {
    public fun onSendFile()

    public fun onSendText(message: String)

    public fun onSendVoiceNote(
        messageId: String,
        fileUri: Uri,
        durationTime: String,
    )
}
