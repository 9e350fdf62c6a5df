package com.norrorex.kit.features.feature_prescriptions

import android.view.View
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1: the validation-error screen (its text with the tappable email) opens the support chat. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionsValidationErrorTest {
    init { TestServer.server }

    @Before
    fun signIn() {
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
    }

    @Test
    fun validationErrorOpensTheSupportChat() {
        val controller = Robolectric.buildActivity(PrescriptionsValidationErrorActivity::class.java).setup()
        val activity = controller.get()

        activity.findViewById<View>(R.id.prescriptions_validation_error__btn__chat).performClick()

        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(null, chat.getParcelableExtra<ChatDataModel>("chat_data_model")?.roomId)
        controller.close()
    }
}
