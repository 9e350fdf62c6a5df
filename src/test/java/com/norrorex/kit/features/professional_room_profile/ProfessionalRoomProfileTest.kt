/*
 * Tests the professional's room-profile screen for a contact against the shared TestServer: the
 * shown profile details, opening the work address in a maps app, opening the room's scheduled
 * messages, blocking with a reason and unblocking, and a recreated block sheet. Each test sets
 * tokens in @Before, then opens the screen through openRoomProfileController. That helper waits
 * until the contact name is filled, so every later assertion runs on loaded data. Clicks that post
 * work are followed by idling the main looper, and changes that need a server round trip are
 * awaited with the local waitUntil.
 */
package com.norrorex.kit.features.professional_room_profile

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduledMessagesActivity
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileDataModel
import com.norrorex.kit.features.professional_room_profile.ui.PRO_DATA
import com.norrorex.kit.features.professional_room_profile.ui.ProfessionalRoomProfileActivity
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfessionalRoomProfileTest {
    /**
     * Touching the server before the first test points the app's server property at it and starts
     * FirebaseApp.
     */
    init { TestServer.server }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun signIn() {
        // Runs before each test, so every activity starts with the professional's access token and
        // user hash already set.
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
    }

    /**
     * Polls up to 200 rounds. Each round drains the main looper, checks the condition and sleeps
     * 25 ms, which gives about 5 s of sleeping. A final idle and check then lets a condition met
     * during the last sleep still pass.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not met in time", condition())
    }

    /** As the chat opens it: the contact's hash and the room, under PRO_DATA. */
    private fun openRoomProfileController(): ActivityController<ProfessionalRoomProfileActivity> {
        // Room 4 set here is the id that opensTheRoomsScheduledMessages later expects under
        // "room_id".
        val intent = Intent(app, ProfessionalRoomProfileActivity::class.java)
            .putExtra(PRO_DATA, ProRoomProfileDataModel("pro-b21c", 4))
        val controller = Robolectric.buildActivity(ProfessionalRoomProfileActivity::class.java, intent).setup()
        // An empty contact name means the profile request has not answered yet. The callers'
        // assertions depend on this wait.
        waitUntil { controller.get().findViewById<TextView>(R.id.contact_name).text.isNotEmpty() }
        return controller
    }

    private fun openRoomProfile(): FragmentActivity = openRoomProfileController().get()

    @Test
    fun showsTheContactsRoomProfileAndOpensItsAddressInMaps() {
        val activity = openRoomProfile()

        assertEquals("Dr. Andrés Ruiz", activity.findViewById<TextView>(R.id.contact_name).text.toString())
        assertEquals("Cardiología", activity.findViewById<TextView>(R.id.contact_speciality).text.toString())
        // Uses endsWith rather than equality because the view may show text before the number.
        assertTrue(activity.findViewById<TextView>(R.id.contact_college_number).text.endsWith("280955555"))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.center_list).adapter?.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.languages_list).adapter?.itemCount)
        assertEquals("Hospital Central", activity.findViewById<TextView>(R.id.work_name).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.address_description).text.contains("Madrid"))

        // Only the maps app may open the address.
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        // Registers an activity that handles VIEW intents with the geo scheme in the maps package.
        // Without it no app would resolve the address intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") }
        )
        activity.findViewById<View>(R.id.content_pro_room_address).performClick()
        // The address click asks for confirmation first. Only the positive button starts the maps
        // intent.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.apps.maps", opened.`package`)
        // A geo URI of 0,0 with a q parameter searches by address text rather than by coordinates.
        assertTrue(opened.dataString!!.startsWith("geo:0,0?q="))
    }

    @Test
    fun opensTheRoomsScheduledMessages() {
        val activity = openRoomProfile()

        activity.findViewById<View>(R.id.tracking_messages_button).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ScheduledMessagesActivity::class.java.name, opened.component?.className)
        // The room id comes from the ProRoomProfileDataModel passed in openRoomProfileController.
        assertEquals(4, opened.getIntExtra("room_id", -1))
    }

    @Test
    fun blocksTheContactWithAReasonAndUnblocksIt() {
        val activity = openRoomProfile()
        val label = activity.findViewById<TextView>(R.id.block_label)
        // An unblocked contact shows the block title on the label. The label's text is what tells
        // the two states apart here.
        assertEquals(activity.getString(R.string.accept_patient_block_options_title), label.text.toString())

        activity.findViewById<View>(R.id.block_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Blocking first opens a bottom sheet of reasons. Choosing unknown_pro_layout sends the
        // block, and the label changes only after the server answers.
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetTAG")!!
        sheet.requireView().findViewById<View>(R.id.unknown_pro_layout).performClick()
        waitUntil { label.text.toString() == activity.getString(R.string.menu_chat_unlock_room) }

        activity.findViewById<View>(R.id.block_button).performClick()
        // Once the contact is blocked, the same button asks through a dialog instead of the sheet.
        // Its positive button unblocks.
        val unlock = ShadowDialog.getLatestDialog() as AlertDialog
        unlock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { label.text.toString() == activity.getString(R.string.accept_patient_block_options_title) }
        activity.finish()
    }

    @Test
    fun aBlockSheetTheSystemRecreatesWithoutItsChoiceCloses() {
        val controller = openRoomProfileController()
        controller.get().findViewById<View>(R.id.block_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity as a configuration change would. The test
        // requires that the open sheet is not restored afterwards.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("BottomSheetTAG"))
    }
}
