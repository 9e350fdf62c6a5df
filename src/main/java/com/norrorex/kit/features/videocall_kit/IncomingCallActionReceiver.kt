/*
 * A Hilt-injected receiver for FCMHandler's foreground broadcasts; it passes only the intent
 * action, which holds the call type, to IncomingCallHandler.
 */
package com.norrorex.kit.features.videocall_kit

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class IncomingCallActionReceiver : Hilt_IncomingCallActionReceiver() {

    @Inject
    lateinit var incomingCallHandler: IncomingCallHandler

        override fun onReceive(context: Context, intent: Intent?) {
        // The generated Hilt base class injects incomingCallHandler during this call, so it must
        // run before the field is used.
        super.onReceive(context, intent)
        incomingCallHandler.handleIncomingCall(intent?.action)
    }
}
