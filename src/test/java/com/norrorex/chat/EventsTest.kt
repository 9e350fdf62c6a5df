/*
 * Checks that a video call broadcast with eventType PickUp and callType video makes the SDK send
 * its analytics broadcast with event_key videocall_started.
 */
package com.norrorex.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norrorex.chat.ChatSdkTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A call picked up in the video client reaches the host as the SDK's analytics broadcast. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    /**
     * JUnit builds a new instance for each test method, so this setup runs before every test.
     */
    init { ChatSdkTestSupport.startServer() }

    @Test
    fun aPickedUpVideoCallIsSentToTheHostAsVideocallStarted() {
        ChatSdkTestSupport.sdk()
        val app = ChatSdkTestSupport.app
        val events = mutableListOf<String?>()
        // Listens on the action named by the SDK's broadcast resource and collects each event_key
        // it carries.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { events += intent.getStringExtra("event_key") }
        }, IntentFilter(app.getString(R.string.norrorex_local_broadcast_event)))

        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("com.norrorex.event.videocall").putExtra("eventType", "PickUp").putExtra("callType", "video"))
        // LocalBroadcastManager delivers through a main-thread handler, so nothing arrives until
        // waitUntil idles the looper.
        waitUntil("the analytics event") { events.isNotEmpty() }
        // Exactly one event is expected: a second or a different key fails the comparison.
        assertEquals(listOf("videocall_started"), events)
    }
}
