/*
 * Signs the seed patient in and follows the host's openProfessionalList call into the list
 * activity. It then checks the one loaded professional, the search filter, and the profile opened
 * from the row's photo. The list activity is built from the intent Robolectric recorded. Each
 * change in the views is awaited with waitUntil, because the data arrives asynchronously on the
 * main looper.
 */
package com.norrorex.chat

import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.norrorex.chat.ChatSdkTestSupport.waitUntil
import com.norrorex.chat.presentation.features.professional.DoctorProfileActivity
import com.norrorex.chat.presentation.features.professionals.ProfessionalListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The professional list (status, pending count) and a professional's profile, opened from the list. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalListTest {
    /**
     * Runs once per test instance, so the server and key store are ready before the SDK is
     * touched.
     */
    init { ChatSdkTestSupport.startServer() }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsThePatientsProfessionalAndOpensTheProfile() {
        val sdk = ChatSdkTestSupport.sdk()
        ChatSdkTestSupport.authenticate(sdk)
        sdk.openProfessionalList(ChatSdkTestSupport.app)
        val started = shadowOf(ChatSdkTestSupport.app).nextStartedActivity
        val list = Robolectric.buildActivity(ProfessionalListActivity::class.java, started).setup().get()

        // The ListView sits in the activity's one fragment; single() fails if that assumption
        // breaks.
        val listView = list.supportFragmentManager.fragments.single().requireView().findViewById<ListView>(R.id.listview)
        waitUntil("the professionals") { listView.adapter.count > 0 }
        assertEquals(1, listView.adapter.count)
        // A search that finds nothing, then cleared: the loaded list again.
        compose.onNodeWithTag("professional_search").performTextInput("zz")
        waitUntil("no match") { listView.adapter.count == 0 }
        compose.onNodeWithTag("professional_search").performTextClearance()
        // Clearing the field has to bring back the full list of one, not leave the empty filter
        // result.
        waitUntil("the list again") { listView.adapter.count == 1 }
        val row = listView.adapter.getView(0, null, listView)
        assertEquals("Laura Gómez", row.findViewById<TextView>(R.id.service_name).text.toString())

        // The photo is clicked rather than the whole row, because that is the view that opens the
        // profile.
        row.findViewById<android.view.View>(R.id.doctor_photo).performClick()
        val profileIntent = shadowOf(list).nextStartedActivity
        assertEquals(DoctorProfileActivity::class.java.name, profileIntent.component?.className)
        val profile = Robolectric.buildActivity(DoctorProfileActivity::class.java, profileIntent).setup().get()
        // The name view is missing or empty until the profile loads, so the wait looks for text in
        // it.
        waitUntil("the profile") { profile.findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        assertEquals("Laura Gómez", profile.findViewById<TextView>(R.id.name).text.toString())
    }
}
