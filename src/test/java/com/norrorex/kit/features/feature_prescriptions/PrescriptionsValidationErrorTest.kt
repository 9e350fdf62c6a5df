/*
 * Opens the validation-error screen, taps its chat button, and follows the resulting intent into
 * ChatActivity. Each test signs in through ChatRoomSupport and sets the support hash beforehand,
 * then signs out afterwards. The chat intent must carry no room. Building ChatActivity from that
 * intent then has to create the support room, which shows when the toolbar title turns to the
 * support team's name.
 */
package com.norrorex.kit.features.feature_prescriptions

import android.view.View
import android.widget.TextView
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.ChatRoomSupport
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.start.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The validation-error screen (its text with the tappable email) opens the support chat. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionsValidationErrorTest {
    /**
     * Reading the server property starts it before any activity is built.
     */
    init { TestServer.server }

    @Before
    fun signIn() {
        ChatRoomSupport.signIn()
        // what the launcher stores from the server's configuration
        CredentialsLocalDatasource.supportHash = "support-0001"
    }

    /**
     * Signing out after each test keeps one test's session from reaching the next.
     */
    @After
    fun signOut() = ChatRoomSupport.signOut()

    @Test
    fun validationErrorOpensTheSupportChat() {
        // The controller is kept so the error screen can be closed before the chat is built.
        val controller = Robolectric.buildActivity(PrescriptionsValidationErrorActivity::class.java).setup()
        val activity = controller.get()

        activity.findViewById<View>(R.id.prescriptions_validation_error__btn__chat).performClick()

        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(null, chat.getParcelableExtra<ChatDataModel>("chat_data_model")?.roomId)
        controller.close()
        // The configuration's support user is on the server: its room is made and opens.
        val room = Robolectric.buildActivity(ChatActivity::class.java, chat).setup().get()
        // The room is made asynchronously, so the title is polled until it changes.
        ChatRoomSupport.waitUntil("the support room") {
            room.findViewById<TextView>(R.id.toolbar_professional_title).text.toString() == "Equipo de soporte"
        }
    }
}
