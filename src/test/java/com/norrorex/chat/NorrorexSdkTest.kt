/*
 * Exercises the host's SDK calls against the test server: installation, authentication with the
 * seed code, unread counting around a professional's message, sign-out, and refusal of an unknown
 * code. Each listener sets a local value, and waitUntil polls it while idling the main looper,
 * where the SDK answers.
 */
package com.norrorex.chat

import com.norrorex.chat.ChatSdkTestSupport.authenticate
import com.norrorex.chat.ChatSdkTestSupport.waitUntil
import com.norrorex.chat.data.AuthHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host's calls into the SDK, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NorrorexSdkTest {
    init { ChatSdkTestSupport.startServer() }

    @Test
    fun hostSetsUpAuthenticatesCountsUnreadAndSignsOut() {
        val sdk = ChatSdkTestSupport.sdk()
        var installed: Boolean? = null
        // Calling initialize again with a listener is how the test sees the installation's result;
        // null means no answer yet.
        NorrorexSDK.initialize(ChatSdkTestSupport.app, sdk.apiKey, object : AuthHelper.InstallationResponseListener {
            override fun onError(cause: String?) { installed = false }
            override fun onSuccess() { installed = true }
        })
        waitUntil("installation") { installed != null }
        assertEquals(true, installed)

        authenticate()
        assertTrue(sdk.isAuthenticated())

        // The check compares counts before and after, so it holds whatever unread messages earlier
        // tests left behind.
        val before = unreadCount(sdk)
        ChatSdkTestSupport.professionalSays("¿Cómo sigue la fiebre?")
        // professionalSays returns only after its socket closes, and the count is then fetched
        // fresh from the SDK.
        assertEquals(before + 1, unreadCount(sdk))

        var signedOut = false
        sdk.deAuthenticate(object : NorrorexDeAuthenticateListener {
            override fun onSuccess() { signedOut = true }
            override fun onFailure(message: String?) = throw AssertionError(message)
        })
        waitUntil("de-authentication") { signedOut }
        assertFalse(sdk.isAuthenticated())
    }

    @Test
    fun anUnknownCodeIsRefusedAndLeavesTheUserSignedOut() {
        val sdk = ChatSdkTestSupport.sdk()
        var failure: String? = null
        sdk.authenticate("nobody", object : NorrorexAuthenticateListener {
            override fun onSuccess() = throw AssertionError("an unknown code was accepted")
            // A null message becomes an empty string, so that the wait still ends.
            override fun onFailure(message: String?) { failure = message ?: "" }
        })
        waitUntil("refusal") { failure != null }
        assertFalse(sdk.isAuthenticated())
    }

    private fun unreadCount(sdk: NorrorexSDK): Int {
        // -1 marks that no answer has come yet, since real counts are zero or more.
        var unread = -1
        sdk.getUnreadMessageCount(object : NorrorexUnreadMessagesListener {
            override fun onResponse(unreadMessageCount: Int) { unread = unreadMessageCount }
        })
        waitUntil("unread count") { unread >= 0 }
        return unread
    }
}
