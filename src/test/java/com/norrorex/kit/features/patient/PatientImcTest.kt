package com.norrorex.kit.features.patient

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_data.ui.PatientDataActivity
import com.norrorex.kit.features.feature_patient_data.ui.PatientDataAdderActivity
import com.norrorex.kit.features.patient.PatientSession.PATIENT
import com.norrorex.kit.features.patient.PatientSession.count
import com.norrorex.kit.features.patient.PatientSession.waitUntil
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Walks a patient's IMC list under Robolectric. It waits for the seeded entries and opens the
 * adder from the add menu item. It checks that a weight that is not a number disables the add
 * button, then adds an entry and swipes the first row away. The count taken before the add is the
 * base that both the add and the removal are measured against.
 */
@RunWith(RobolectricTestRunner::class)
class PatientImcTest {
    init { TestServer.server }

    @Test
    fun listsAddsAndSwipesAwayAnImc() {
        PatientSession.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PatientDataActivity::class.java)
            .putExtra("userHash", PATIENT)
        val screen = Robolectric.buildActivity(PatientDataActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.data_list)
        waitUntil("the IMC list") { count(list) > 0 }
        val before = count(list)

        // The menu click only records the adder's intent on the screen's shadow; the adder is
        // built from that intent.
        shadowOf(screen).clickMenuItem(R.id.menu_add)
        val adder = Robolectric.buildActivity(PatientDataAdderActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get()
        adder.findViewById<EditText>(R.id.inputtext_height).setText("180")
        adder.findViewById<EditText>(R.id.inputtext_weight).setText("81")
        // a value that is no number can't be added
        adder.findViewById<EditText>(R.id.inputtext_weight).setText(".")
        assertFalse(adder.findViewById<View>(R.id.add_data_button).isEnabled)
        // A valid weight again, so the add button can be used.
        adder.findViewById<EditText>(R.id.inputtext_weight).setText("81")
        adder.findViewById<View>(R.id.add_data_button).performClick()
        waitUntil("the new IMC in the list") { count(list) == before + 1 }
        // The adder has closed itself after the add.
        assertTrue(adder.isFinishing)

        PatientSession.swipeFirstRow(list)
        waitUntil("the swiped IMC gone") { count(list) == before }
        assertEquals(before, count(list))
    }
}
