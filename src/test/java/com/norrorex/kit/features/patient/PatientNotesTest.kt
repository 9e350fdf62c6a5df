package com.norrorex.kit.features.patient

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_notes.ui.NotesAdderActivity
import com.norrorex.kit.features.feature_patient_notes.ui.PatientNotesActivity
import com.norrorex.kit.features.patient.PatientSession.PATIENT
import com.norrorex.kit.features.patient.PatientSession.count
import com.norrorex.kit.features.patient.PatientSession.waitUntil
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Walks a patient's notes under Robolectric: list, add, swipe away. The adder is started for a
 * result, so the test builds it from the recorded request and hands its result code and intent
 * back to the list screen itself. The count found before the add is the base for both the add and
 * the removal. A second list screen built from the same intent shows whether the removal lasted.
 */
@RunWith(RobolectricTestRunner::class)
class PatientNotesTest {
    init { TestServer.server }

    @Test
    fun listsAddsAndSwipesAwayANote() {
        PatientSession.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PatientNotesActivity::class.java)
            .putExtra("userHash", PATIENT)
        val screen = Robolectric.buildActivity(PatientNotesActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.patient_notes_recycler_view)
        waitUntil("the notes") { count(list) > 0 }
        val before = count(list)
        // Rows exist only after measure and layout; exact 1080 by 1920 specs give the list room
        // for its first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The seed's note of 15 December 2026 shows its date.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_notes_date).text.contains("2026"))

        screen.findViewById<View>(R.id.patient_notes_add_button).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val adder = Robolectric.buildActivity(NotesAdderActivity::class.java, request.intent).setup().get()
        // A note without a message is refused, and nothing of it is stored (the count at the end).
        adder.findViewById<View>(R.id.notes_adder_button).performClick()
        // The refusal is seen as the notes_server_error toast.
        waitUntil("the empty note refused") { ShadowToast.getTextOfLatestToast() == adder.getString(R.string.notes_server_error) }
        adder.findViewById<EditText>(R.id.notes_adder_description_edit_text).setText("Control de tensión en una semana")
        adder.findViewById<View>(R.id.notes_adder_button).performClick()
        waitUntil("the note saved") { adder.isFinishing }
        // Stands in for the framework delivering the adder's result to the list screen, which then
        // shows the new note.
        shadowOf(screen).receiveResult(request.intent, shadowOf(adder).resultCode, shadowOf(adder).resultIntent)
        waitUntil("the new note in the list") { count(list) == before + 1 }

        PatientSession.swipeFirstRow(list)
        waitUntil("the swiped note gone") { count(list) == before }
        // A new screen from the same intent loads the notes afresh, so the count shows what the
        // server kept after the swipe.
        val again = Robolectric.buildActivity(PatientNotesActivity::class.java, intent).setup().get()
        val kept = again.findViewById<RecyclerView>(R.id.patient_notes_recycler_view)
        waitUntil("the notes as the server keeps them") { count(kept) == before }
        assertEquals(before, count(kept))
    }
}
