/*
 * Sends an in-process broadcast through LocalBroadcastManager, with a string resource as the
 * action and any given bundle as its extras.
 */
package com.norrorex.chat.presentation.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norrorex.chat.R

internal object EventManager {

    fun sendLocalEvent(context: Context?, params: Bundle?) {
        // With a null context nothing is sent and no error is raised.
        context?.apply {
            val intent = Intent(getString(R.string.norrorex_local_broadcast_event))

            params?.let { intent.putExtras(it) }

            LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(intent)
        }
    }

}
