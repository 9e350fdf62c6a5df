/*
 * Checks that tapping a row in the appointments list opens the payment screen for a pending
 * appointment and the detail screen for apt-0001. It also checks that the detail's add-to-calendar
 * writes one event carrying the device's time zone. Calendar writes land in FakeCalendarProvider,
 * registered under the real calendar authority. The default time zone is changed inside the test
 * and restored after it.
 */
package com.norrorex.chat

import android.Manifest
import android.app.Application
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.presentation.features.appointment.appointment_detail.AppointmentDetailActivity
import com.norrorex.chat.presentation.features.appointment.appointment_payment.AppointmentPaymentActivity
import com.norrorex.chat.presentation.features.appointments.AppointmentsAdapter
import com.norrorex.chat.presentation.features.appointments.AppointmentsListActivity
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatAppointmentsTest {
    private lateinit var app: Application
    /**
     * Read when the test instance is created, before the test changes the default, so tearDown can
     * put it back.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        app = ChatTestSupport.signIn()
        // App inserts through CalendarContract now reach FakeCalendarProvider. Its events list is
        // reached through the class, not an instance, so it is cleared here to keep single() below
        // valid.
        Robolectric.setupContentProvider(FakeCalendarProvider::class.java, CalendarContract.AUTHORITY)
        FakeCalendarProvider.events.clear()
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    private fun row(list: RecyclerView, id: String): View {
        val position = (list.adapter as AppointmentsAdapter).appointments.indexOfFirst { it.id == id }
        // Measuring and laying out at 1080 by 4000 px creates view holders only for rows inside
        // that area. A missing id (index -1) or a row laid out below that area gives null and
        // fails on the !!.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listOpensPaymentOrDetailByStatusAndTheDetailAddsTheEventInTheDevicesZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"))
        val pending = ChatTestSupport.proposeAppointment(price = 2500)
        val list = Robolectric.buildActivity(AppointmentsListActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.appointments_list)
        // At least two rows: the appointment just proposed and apt-0001, which is opened next.
        ChatTestSupport.waitFor("the appointments") { (recycler.adapter?.itemCount ?: 0) >= 2 }

        row(recycler, pending).performClick()
        assertEquals(AppointmentPaymentActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        row(recycler, "apt-0001").performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(AppointmentDetailActivity::class.java.name, detailIntent.component!!.className)

        // Granted before the detail screen is built, so the add-to-calendar click can write the
        // event.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val detail = Robolectric.buildActivity(AppointmentDetailActivity::class.java, detailIntent).setup().get()
        ChatTestSupport.waitFor("the appointment") { detail.findViewById<TextView>(R.id.professional_name).text.isNotEmpty() }
        detail.findViewById<View>(R.id.add_to_calendar_button).performClick()
        ChatTestSupport.waitFor("the event") { FakeCalendarProvider.events.isNotEmpty() }
        val event = FakeCalendarProvider.events.single()
        // Bogota was made the default at the start, so this shows that the event takes the device
        // zone.
        assertEquals("America/Bogota", event.getAsString(CalendarContract.Events.EVENT_TIMEZONE))
        assertTrue(event.getAsString(CalendarContract.Events.TITLE).contains(detail.findViewById<TextView>(R.id.professional_name).text))
        ChatTestSupport.waitFor("the confirmation") { detail.findViewById<View>(R.id.event_confirmation_text_view).visibility == View.VISIBLE }
    }
}
