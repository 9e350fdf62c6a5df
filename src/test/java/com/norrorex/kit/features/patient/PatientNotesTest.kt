package com.norrorex.kit.features.patient

import android.content.Intent
import android.view.View
import android.widget.EditText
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        screen.findViewById<View>(R.id.patient_notes_add_button).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val adder = Robolectric.buildActivity(NotesAdderActivity::class.java, request.intent).setup().get()
        adder.findViewById<EditText>(R.id.notes_adder_description_edit_text).setText("Control de tensión en una semana")
        adder.findViewById<View>(R.id.notes_adder_button).performClick()
        waitUntil("the note saved") { adder.isFinishing }
        shadowOf(screen).receiveResult(request.intent, shadowOf(adder).resultCode, shadowOf(adder).resultIntent)
        waitUntil("the new note in the list") { count(list) == before + 1 }

        PatientSession.swipeFirstRow(list)
        waitUntil("the swiped note gone") { count(list) == before }
        val again = Robolectric.buildActivity(PatientNotesActivity::class.java, intent).setup().get()
        val kept = again.findViewById<RecyclerView>(R.id.patient_notes_recycler_view)
        waitUntil("the notes as the server keeps them") { count(kept) == before }
        assertEquals(before, count(kept))
    }
}
