/*
 * Feeds data pushes straight to NorrorexFirebaseMessagingService.onMessageReceived and reads the
 * posted notifications from Robolectric's NotificationManager shadow. A consultations
 * message_created push returns true and posts a notification: the generic pending-messages one for
 * room 77, or, for room 1, one titled with that room's professional under the id
 * NOTIFICATION_TYPE_PENDING_MESSAGES plus the room id. A push from another module returns false
 * and posts nothing.
 */
package com.norrorex.chat

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.norrorex.chat.fcm.NorrorexFirebaseMessagingService
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.core.ServerSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's pushes. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    init { ChatSdkTestSupport.startServer() }

    /**
     * Builds a RemoteMessage that carries only the given data pairs, such as module, type and
     * room_id.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sdk@push.example").setData(mapOf(*data)).build()

    @Test
    fun aNewMessageWithNoChatOpenShowsThePendingMessagesNotification() {
        ChatSdkTestSupport.authenticate()
        val app = ChatSdkTestSupport.app
        // For room 77 the test expects the generic pending-messages text rather than a
        // professional's name.
        val handled = NorrorexFirebaseMessagingService.onMessageReceived(app, push("module" to "consultations", "type" to "message_created", "room_id" to "77"))
        assertTrue(handled)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // There is no wait before this assertion, so the notification has to be posted by the time
        // onMessageReceived returns.
        assertEquals(1, notifications.size)
        assertEquals(app.getString(R.string.norrorex_push_unread_messages), shadowOf(notifications.single()).contentText.toString())
    }

    @Test
    fun aNewMessageInAProfessionalsRoomShowsTheirNotificationWithTheirAvatar() {
        ChatSdkTestSupport.authenticate()
        val app = ChatSdkTestSupport.app
        // the professionals as the SDK's list fetches them (room 1: Laura Gómez)
        assertTrue(Injector.professionalsRepository.fetchProfessionals().isRight())
        assertTrue(NorrorexFirebaseMessagingService.onMessageReceived(app, push("module" to "consultations", "type" to "message_created", "room_id" to "1")))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The id is the pending-messages base plus the room id, 1 here; unlike the generic case,
        // this notification is awaited, with its avatar.
        ChatSdkTestSupport.waitUntil("the notification") { manager.getNotification(NorrorexFirebaseMessagingService.NOTIFICATION_TYPE_PENDING_MESSAGES + 1) != null }
        val notification = manager.getNotification(NorrorexFirebaseMessagingService.NOTIFICATION_TYPE_PENDING_MESSAGES + 1)
        assertEquals("Laura Gómez", shadowOf(notification).contentTitle.toString())
        // A non-null large icon shows that the avatar ended up in the notification.
        assertNotNull(notification.getLargeIcon())
    }

    @Test
    fun aNewMessageIsStillNotifiedWhenTheProfessionalsAvatarFailsToLoad() {
        ChatSdkTestSupport.authenticate()
        val app = ChatSdkTestSupport.app
        val professionals = Injector.professionalsRepository.fetchProfessionals().rightValue
        // Room 1's professional gets an avatar address the server does not serve; the other
        // professionals stay unchanged.
        Injector.professionalsRepository.setProfessionals(professionals.map {
            if (it.room?.id == 1) it.copy(avatar = ServerSetting.url("https://chat-server.app.example/avatars/missing.png")) else it
        })
        assertTrue(NorrorexFirebaseMessagingService.onMessageReceived(app, push("module" to "consultations", "type" to "message_created", "room_id" to "1")))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val id = NorrorexFirebaseMessagingService.NOTIFICATION_TYPE_PENDING_MESSAGES + 1
        ChatSdkTestSupport.waitUntil("the notification") { manager.getNotification(id) != null }
        // Only the title is checked, because the notification is expected to be posted even
        // without an icon.
        assertEquals("Laura Gómez", shadowOf(manager.getNotification(id)).contentTitle.toString())
    }

    @Test
    fun anotherModulesPushIsLeftToTheHost() {
        val app = ChatSdkTestSupport.app
        // The SDK is initialised but nobody signs in, so the module field alone has to make the
        // service decline the push.
        ChatSdkTestSupport.sdk()
        assertFalse(NorrorexFirebaseMessagingService.onMessageReceived(app, push("module" to "videocall", "type" to "message_created")))
        // A count of zero confirms that no notification was posted for the other module's push.
        assertEquals(0, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
    }
}
