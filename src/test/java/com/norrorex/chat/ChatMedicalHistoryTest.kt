/*
 * Walks the medical history screens under Robolectric for a signed-in user. It opens the menu's
 * five sections, adds and deletes a disease and an allergy, adds a medication, downloads a report
 * PDF, and checks a failing load and a date round trip through DiseaseMapper. After each change,
 * list screens are rebuilt from their saved intents, so a fresh load shows the new count. The add
 * and delete tests compare counts with the count read at their start, so they rely on nothing else
 * changing the list in between.
 */
package com.norrorex.chat

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import com.norrorex.chat.data.entities.ExternalDisease
import com.norrorex.chat.data.local.PrefKey
import com.norrorex.chat.data.mappers.DiseaseMapper
import com.norrorex.chat.presentation.features.allergies.AllergiesActivity
import com.norrorex.chat.presentation.features.allergy.AllergyActivity
import com.norrorex.chat.presentation.features.disease.DiseaseActivity
import com.norrorex.chat.presentation.features.diseases.DiseasesActivity
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.chat.presentation.features.medical_history.MedicalHistoryActivity
import com.norrorex.chat.presentation.features.medication.MedicationActivity
import com.norrorex.chat.presentation.features.medications.MedicationsActivity
import com.norrorex.chat.presentation.features.prescriptions.PrescriptionsListActivity
import com.norrorex.chat.presentation.features.report.ReportDetailActivity
import com.norrorex.chat.presentation.features.reports.ReportsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ChatMedicalHistoryTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ChatTestSupport.signIn()
    }

    /**
     * Builds the row view through the adapter, then fires the list's item click with that view,
     * the position, and the position as id, as a tap would.
     */
    private fun click(list: ListView, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    @Test
    fun theMenuOpensEachSectionAndADiseaseIsAddedAndDeleted() {
        val menu = Robolectric.buildActivity(MedicalHistoryActivity::class.java).setup().get()
        val rows = menu.findViewById<ListView>(R.id.listview)
        // Menu order: row 0 is allergies, 1 diseases, 2 medications, 3 reports and 4
        // prescriptions. The other tests click rows by these positions.
        val screens = listOf(AllergiesActivity::class.java, DiseasesActivity::class.java, MedicationsActivity::class.java,
            ReportsActivity::class.java, PrescriptionsListActivity::class.java)
        // Each click's intent is taken off the queue at once, so opened[i] is the intent of row i.
        val opened = screens.indices.map { click(rows, it); shadowOf(menu).nextStartedActivity }
        assertEquals(screens.map { it.name }, opened.map { it.component!!.className })

        // opened[1] is the diseases intent; it is reused below to build fresh list screens after
        // each change.
        val diseases = Robolectric.buildActivity(DiseasesActivity::class.java, opened[1]).setup().get()
        val list = diseases.findViewById<ListView>(R.id.listview)
        // Waits for a non-empty list so that before counts the loaded rows, not an empty adapter.
        ChatTestSupport.waitFor("the diseases") { (list.adapter?.count ?: 0) > 0 }
        val before = list.adapter.count

        diseases.findViewById<View>(R.id.add_button).performClick()
        val create = Robolectric.buildActivity(DiseaseActivity::class.java, shadowOf(diseases).nextStartedActivity).setup().get()
        create.findViewById<EditText>(R.id.name).setText("Migraña")
        create.findViewById<View>(R.id.save_button).performClick()
        ChatTestSupport.waitFor("the new disease") { create.isFinishing }
        // A newly built list screen loads the data again. The first screen is not relied on to
        // show the addition.
        Robolectric.buildActivity(DiseasesActivity::class.java, opened[1]).setup().get().let { reloaded ->
            val rowsNow = reloaded.findViewById<ListView>(R.id.listview)
            ChatTestSupport.waitFor("the list with it") { (rowsNow.adapter?.count ?: 0) == before + 1 }
            // The new disease is expected at index before, the last row of the grown list.
            click(rowsNow, before)
            val open = Robolectric.buildActivity(DiseaseActivity::class.java, shadowOf(reloaded).nextStartedActivity).setup().get()
            ChatTestSupport.waitFor("the disease") { open.findViewById<EditText>(R.id.name).text.toString() == "Migraña" }
            // Edit comes first, then delete; the dialog's positive button confirms, and the screen
            // finishing marks the deletion done.
            open.findViewById<View>(R.id.edit_button).performClick()
            open.findViewById<View>(R.id.delete_button).performClick()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ChatTestSupport.waitFor("the deletion") { open.isFinishing }
        }
        val after = Robolectric.buildActivity(DiseasesActivity::class.java, opened[1]).setup().get().findViewById<ListView>(R.id.listview)
        // The count is back to before once the disease is gone.
        ChatTestSupport.waitFor("the list without it") { (after.adapter?.count ?: 0) == before }
    }

    @Test
    fun aDiseaseListThatFailsToLoadIsToldAsAnError() {
        val preferences = Injector.globalPreferencesHelper
        // The real token is kept so the finally can restore it even when the wait fails.
        val jwt = preferences.getString(PrefKey.NORROREX_JWT)!!
        // With this token in place the load must fail, and the screen must show the generic
        // unknown_error toast.
        preferences.put(PrefKey.NORROREX_JWT, "expired-token")
        try {
            Robolectric.buildActivity(DiseasesActivity::class.java).setup()
            ChatTestSupport.waitFor("the error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.unknown_error) }
        } finally {
            preferences.put(PrefKey.NORROREX_JWT, jwt)
        }
    }

    @Test
    fun aDiseaseReadFromTheServerIsSentBackAtTheSameUtcTimeInAnotherZone() {
        val zone = TimeZone.getDefault()
        // Madrid is one hour ahead of UTC at that time of year, so 23:30Z falls at 00:30 of the
        // next day there. A result showing that local time would mean the mapper used the device
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        try {
            val mapper = DiseaseMapper()
            // Read in the server's form, an ISO instant in UTC, and then mapped back to the
            // outgoing form.
            val read = mapper.transform(ExternalDisease(1, "Asma", null, "2020-03-05T23:30:00.000Z", null))
            // Expected: the same UTC clock time, written as date, space, time, with no T,
            // milliseconds or Z.
            assertEquals("2020-03-05 23:30:00", mapper.transform(read).diagnosis_date)
        } finally {
            // Restored so the changed zone does not carry over to later tests.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anAllergyIsAddedWithItsSeverityAndDeleted() {
        val menu = Robolectric.buildActivity(MedicalHistoryActivity::class.java).setup().get()
        click(menu.findViewById(R.id.listview), 0)
        val allergiesIntent = shadowOf(menu).nextStartedActivity
        val allergies = Robolectric.buildActivity(AllergiesActivity::class.java, allergiesIntent).setup().get()
        val list = allergies.findViewById<ListView>(R.id.listview)
        ChatTestSupport.waitFor("the allergies") { (list.adapter?.count ?: 0) > 0 }
        val before = list.adapter.count

        allergies.findViewById<View>(R.id.add_button).performClick()
        val create = Robolectric.buildActivity(AllergyActivity::class.java, shadowOf(allergies).nextStartedActivity).setup().get()
        create.findViewById<EditText>(R.id.name).setText("Látex")
        // Severity 3 is saved and must read back exactly (delta 0) when the allergy is reopened.
        create.findViewById<RatingBar>(R.id.severity).rating = 3f
        create.findViewById<View>(R.id.save_button).performClick()
        ChatTestSupport.waitFor("the new allergy") { create.isFinishing }
        Robolectric.buildActivity(AllergiesActivity::class.java, allergiesIntent).setup().get().let { reloaded ->
            val rowsNow = reloaded.findViewById<ListView>(R.id.listview)
            ChatTestSupport.waitFor("the list with it") { (rowsNow.adapter?.count ?: 0) == before + 1 }
            click(rowsNow, before)
            val open = Robolectric.buildActivity(AllergyActivity::class.java, shadowOf(reloaded).nextStartedActivity).setup().get()
            ChatTestSupport.waitFor("the allergy") { open.findViewById<EditText>(R.id.name).text.toString() == "Látex" }
            assertEquals(3f, open.findViewById<RatingBar>(R.id.severity).rating, 0f)
            open.findViewById<View>(R.id.edit_button).performClick()
            open.findViewById<View>(R.id.delete_button).performClick()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ChatTestSupport.waitFor("the deletion") { open.isFinishing }
        }
        val after = Robolectric.buildActivity(AllergiesActivity::class.java, allergiesIntent).setup().get().findViewById<ListView>(R.id.listview)
        ChatTestSupport.waitFor("the list without it") { (after.adapter?.count ?: 0) == before }
    }

    @Test
    fun medicationsListAndAddOneAndAllergiesListTheirs() {
        val menu = Robolectric.buildActivity(MedicalHistoryActivity::class.java).setup().get()
        val rows = menu.findViewById<ListView>(R.id.listview)
        click(rows, 0)
        val allergies = Robolectric.buildActivity(AllergiesActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val allergyRows = allergies.findViewById<ListView>(R.id.listview)
        // The allergies list must load before the medications part goes on from the same menu.
        ChatTestSupport.waitFor("the allergies") { (allergyRows.adapter?.count ?: 0) > 0 }

        click(rows, 2)
        val medicationsIntent = shadowOf(menu).nextStartedActivity
        val medications = Robolectric.buildActivity(MedicationsActivity::class.java, medicationsIntent).setup().get()
        val list = medications.findViewById<ListView>(R.id.listview)
        // The medications list may be empty, so loading is judged by the loading view being gone
        // rather than by a row count.
        ChatTestSupport.waitFor("the medications") { list.adapter != null && medications.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        val before = list.adapter.count
        medications.findViewById<View>(R.id.add_button).performClick()
        val create = Robolectric.buildActivity(MedicationActivity::class.java, shadowOf(medications).nextStartedActivity).setup().get()
        // Saving with an empty name must leave the screen open.
        create.findViewById<EditText>(R.id.name).setText("")
        create.findViewById<View>(R.id.save_button).performClick()
        assertTrue(!create.isFinishing)
        create.findViewById<EditText>(R.id.name).setText("Ibuprofeno")
        create.findViewById<EditText>(R.id.posology).setText("1 cada 8 horas")
        create.findViewById<View>(R.id.save_button).performClick()
        ChatTestSupport.waitFor("the new medication") { create.isFinishing }
        val reloaded = Robolectric.buildActivity(MedicationsActivity::class.java, medicationsIntent).setup().get().findViewById<ListView>(R.id.listview)
        // A fresh screen from the same intent shows one more row.
        ChatTestSupport.waitFor("the list with it") { (reloaded.adapter?.count ?: 0) == before + 1 }
    }

    @Test
    fun aReportOpensFromTheListAndItsPdfIsDownloaded() {
        val menu = Robolectric.buildActivity(MedicalHistoryActivity::class.java).setup().get()
        // Row 3 opens reports.
        click(menu.findViewById(R.id.listview), 3)
        val reports = Robolectric.buildActivity(ReportsActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val list = reports.findViewById<ListView>(R.id.listview)
        ChatTestSupport.waitFor("the reports") { (list.adapter?.count ?: 0) > 0 }
        click(list, 0)
        val detailIntent = shadowOf(reports).nextStartedActivity
        assertEquals(ReportDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(ReportDetailActivity::class.java, detailIntent).setup().get()
        detail.findViewById<View>(R.id.report_download_icon).performClick()
        // The PDF is expected in the app's own external Downloads folder.
        val downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // Any non-empty file whose name ends in .pdf counts.
        ChatTestSupport.waitFor("the PDF") { downloads.listFiles()!!.any { it.name.endsWith(".pdf") && it.length() > 0 } }
        // Every PDF file begins with "%PDF", so this checks that the saved bytes are a PDF.
        assertTrue(downloads.listFiles()!!.first { it.name.endsWith(".pdf") }.readBytes().decodeToString().startsWith("%PDF"))
    }
}
