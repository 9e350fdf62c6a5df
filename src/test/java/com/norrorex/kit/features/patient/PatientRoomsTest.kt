/*
 * Checks, under Robolectric and against the shared TestServer, that the patient-rooms screen lists
 * a patient's rooms held with another professional, and that tapping the first row opens the
 * viewer with that room's transcript. The test signs in before it builds any activity. It then
 * polls with PatientSession.waitUntil, because the app's requests answer on background threads. It
 * lays the list out so that its first view holder exists before clicking it. The viewer is built
 * from the intent the list screen recorded, so it receives exactly the extras that the row click
 * put there.
 */
package com.norrorex.kit.features.patient

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_room.ui.PatientRoomViewerActivity
import com.norrorex.kit.features.feature_patient_room.ui.PatientRoomsActivity
import com.norrorex.kit.features.patient.PatientSession.PATIENT
import com.norrorex.kit.features.patient.PatientSession.count
import com.norrorex.kit.features.patient.PatientSession.waitUntil
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatientRoomsTest {
    /**
     * Touching TestServer.server at construction points the app's server property at the shared
     * server and starts FirebaseApp before any activity is built.
     */
    init { TestServer.server }

    @Test
    fun opensTheTranscriptOfARoomWithAnotherProfessional() {
        PatientSession.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PatientRoomsActivity::class.java)
            .putExtra("userHash", PATIENT)
        val screen = Robolectric.buildActivity(PatientRoomsActivity::class.java, intent).setup().get()
        val rooms = screen.findViewById<RecyclerView>(R.id.patient_externalrooms_recycler_view)
        waitUntil("the patient's other rooms") { count(rooms) > 0 }
        // Without a measure and layout pass the RecyclerView binds no view holders, so
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        rooms.measure(0, 0)
        rooms.layout(0, 0, 1080, 1920)
        val row = rooms.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Inés Navarro", row.findViewById<TextView>(R.id.professional_name).text.toString())

        row.performClick()
        // Robolectric does not launch the activity a click starts. It only records the intent, so
        // the viewer is built by hand from that recorded intent.
        val viewer = Robolectric.buildActivity(PatientRoomViewerActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get()
        assertEquals("Inés Navarro", viewer.findViewById<TextView>(R.id.professional_name).text.toString())
        val messages = viewer.findViewById<RecyclerView>(R.id.messages_list)
        // One day header, then the room's one message.
        waitUntil("the transcript") { count(messages) == 2 }
    }
}
