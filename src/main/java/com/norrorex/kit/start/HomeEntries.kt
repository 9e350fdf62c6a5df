/*
 * Builds the launcher's home list: each HomeEntry pairs a resource title with a lambda that runs
 * only when its row is tapped, so building the list starts nothing. Room entries go through
 * pickRoom, which loads rooms in the activity's lifecycle scope, lists them in a dialog and passes
 * the picked room to openChat or the profile screen. Chat-SDK entries go through withSdkUser,
 * which gets or initialises the NorrorexSDK singleton and signs it in before running the action;
 * the other entries start their activities directly.
 */
package com.norrorex.kit.start

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norrorex.chat.NorrorexAuthenticateListener
import com.norrorex.chat.NorrorexSDK
import com.norrorex.chat.R
import com.norrorex.chat.presentation.features.appointments.AppointmentsListActivity
import com.norrorex.chat.presentation.features.medical_history.MedicalHistoryActivity
import com.norrorex.kit.features.absent_professional.AbsentProfessionalActivity
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.features.feature_prescriptions.PrescriptionsValidationErrorActivity
import com.norrorex.kit.features.feature_professional_profile.ProfessionalProfileActivity
import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.RoomTypeModel
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository
import com.norrorex.kit.features.feature_schedules.ScheduleActivity
import kotlinx.coroutines.launch

/** One entry of the home: a job that nothing else in the code starts. */
class HomeEntry(val title: String, val open: () -> Unit)

/** The home's entries; each area adds its own. */
fun homeEntries(activity: AppCompatActivity, rooms: RoomsRepository, openProfile: () -> Unit): List<HomeEntry> = listOf(
    // the open rooms; one opens in the chat screen
    HomeEntry(activity.getString(R.string.start_rooms)) {
        /**
         * A null response or null data from getOpenRooms becomes an empty list in pickRoom, so the
         * dialog opens with its title and no rows.
         */
        pickRoom(activity, R.string.start_rooms, { rooms.getOpenRooms()?.data }) { openChat(activity, it, isClosed = false) }
    },
    // the closed rooms; one opens closed in the chat screen, where writing reopens it
    HomeEntry(activity.getString(R.string.start_closed_rooms)) {
        pickRoom(activity, R.string.start_closed_rooms, { rooms.getClosedRooms()?.data }) { openChat(activity, it, isClosed = true) }
    },
    // the professionals of the rooms; one opens its public profile
    HomeEntry(activity.getString(R.string.start_professionals)) {
        // Keeps only PROFESSIONAL rooms, and only open ones, so a professional found only in
        // closed rooms is not listed; each row still shows the room title.
        pickRoom(activity, R.string.start_professionals, { rooms.getOpenRooms()?.data?.filter { it.type == RoomTypeModel.PROFESSIONAL } }) {
            // A room with no meta or no hash passes an empty string to newIntent instead of
            // failing here.
            activity.startActivity(ProfessionalProfileActivity.newIntent(activity, it.meta?.hash.orEmpty()))
        }
    },
    HomeEntry(activity.getString(R.string.start_prescriptions_validation_error)) {
        activity.startActivity(Intent(activity, PrescriptionsValidationErrorActivity::class.java))
    },
    HomeEntry(activity.getString(R.string.start_schedule)) {
        activity.startActivity(Intent(activity, ScheduleActivity::class.java))
    },
    // the same schedule, its appointments opening in the View-based detail
    HomeEntry(activity.getString(R.string.start_appointment_detail)) {
        // Differs from the schedule entry above only in the EXTRA_DETAIL_SCREEN flag, set to true.
        activity.startActivity(Intent(activity, ScheduleActivity::class.java).putExtra(ScheduleActivity.EXTRA_DETAIL_SCREEN, true))
    },
    HomeEntry(activity.getString(R.string.start_profile)) { openProfile() },
    HomeEntry(activity.getString(R.string.start_presence)) {
        activity.startActivity(Intent(activity, AbsentProfessionalActivity::class.java))
    },
    // the chat SDK's host part: sign the SDK's patient in, then its screens
    HomeEntry(activity.getString(R.string.start_sdk_chat)) {
        withSdkUser(activity) { it.openProfessionalList(activity) }
    },
    HomeEntry(activity.getString(R.string.start_sdk_appointments)) {
        withSdkUser(activity) { activity.startActivity(Intent(activity, AppointmentsListActivity::class.java)) }
    },
    HomeEntry(activity.getString(R.string.start_sdk_medical_history)) {
        withSdkUser(activity) { activity.startActivity(Intent(activity, MedicalHistoryActivity::class.java)) }
    },
    HomeEntry(activity.getString(R.string.start_sdk_user_socket)) {
        withSdkUser(activity) { it.connectUserSocket() }
    },
)

/** Lists the rooms that load gives; the one picked goes to open. */
private fun pickRoom(activity: AppCompatActivity, title: Int, load: suspend () -> List<RoomModel>?, open: (RoomModel) -> Unit) {
    // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed, so
    // load may suspend and no dialog is built for a destroyed activity.
    activity.lifecycleScope.launch {
        val list = load().orEmpty()
        // Titles are mapped in list order, so the tapped index points back at the same room. With
        // rooms [A, B], tapping the second row gives which = 1 and opens B.
        AlertDialog.Builder(activity).setTitle(title)
            .setItems(list.map { it.title.orEmpty() }.toTypedArray()) { _, which -> open(list[which]) }.show()
    }
}

private fun openChat(activity: Activity, room: RoomModel, isClosed: Boolean) {
    // The room's id, status, hash and title, plus the closed flag, travel as one ChatDataModel
    // extra under the literal key chat_data_model.
    activity.startActivity(Intent(activity, ChatActivity::class.java)
        .putExtra("chat_data_model", ChatDataModel(room.roomId, room.status, room.meta?.hash, room.title, isClosed)))
}

private fun withSdkUser(activity: Activity, then: (NorrorexSDK) -> Unit) {
    // Reuses the SDK singleton when one exists; otherwise it is initialised with the application
    // and the API key, so later entries skip this step.
    val sdk = NorrorexSDK.getInstance() ?: NorrorexSDK.initialize(activity.application, activity.getString(R.string.norrorex_api_key))
    // Already signed in: then runs at once, with no network call.
    if (sdk.isAuthenticated()) return then(sdk)
    sdk.authenticate(activity.getString(R.string.norrorex_sdk_client_code), object : NorrorexAuthenticateListener {
        // then is called directly, without runOnUiThread, on whichever thread the SDK uses for the
        // callback.
        override fun onSuccess() = then(sdk)
        override fun onFailure(message: String?) {
            activity.runOnUiThread {
                // Posted to the UI thread and skipped while the activity is finishing, so a late
                // failure shows no dialog on a closing screen.
                if (!activity.isFinishing) AlertDialog.Builder(activity).setTitle(android.R.string.dialog_alert_title)
                    .setMessage(message).setPositiveButton(android.R.string.ok, null).show()
            }
        }
    })
}
