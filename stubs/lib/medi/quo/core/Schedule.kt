// Stand-in for the medi.quo.core library, which no registry serves: written from its callers in this app.
package medi.quo.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.net.URI
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

class AppointmentViewModel(
    val id: String,
    val roomID: Int,
    val startDate: Date?,
    val status: Status,
    val channelType: ChannelType,
    val patient: Patient?,
    val organizationID: String?,
    val organizationName: String?,
    val consultationShortUrl: URI?,
) {
    enum class Status { declined, pending, expired, accepted, reporting, done, cancelled }

    /** Video first: the schedule list picks its icon by this order. */
    enum class ChannelType { video, phone }

    class Patient(val id: String?, val name: String?)

    companion object {
        internal fun from(json: JSONObject) = AppointmentViewModel(
            id = json.getString("id"),
            roomID = json.optInt("room_id"),
            startDate = json.string("starts_at")?.toDate(),
            status = Status.valueOf(json.getString("status")),
            channelType = ChannelType.valueOf(json.optString("channel_type", "video")),
            patient = json.optJSONObject("patient")?.let { Patient(it.string("id"), it.string("name")) },
            organizationID = json.string("organization_id"),
            organizationName = json.string("organization_name"),
            consultationShortUrl = json.string("consultation_short_url")?.let(::URI),
        )

        private fun mock(status: Status, hoursFromNow: Int, patient: String) = AppointmentViewModel(
            id = "preview-$status", roomID = 1, startDate = Date(System.currentTimeMillis() + hoursFromNow * 3_600_000L),
            status = status, channelType = ChannelType.video, patient = Patient("preview-patient", patient),
            organizationID = null, organizationName = "Preview clinic", consultationShortUrl = URI("https://core.example/c/preview"),
        )

        val mockAcceptedAppointment = mock(Status.accepted, 2, "Ana Preview")
        val mockExpiredAppointment = mock(Status.expired, -3, "Luis Preview")
        val mockDeclinedAppointment = mock(Status.declined, -5, "Eva Preview")
        val mockPendingAppointment = mock(Status.pending, 4, "Juan Preview")

        @JvmName("mockPendingAppointmentOf")
        fun getMockPendingAppointment() = mockPendingAppointment
    }
}

private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.time

private fun addDays(date: Date, days: Int): Date = Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, days) }.time

/** The calendar strip: the days shown and those holding an appointment. */
class ScheduleDataSource private constructor(
    val allVisibleDates: List<Date>,
    val bookedDates: List<Date>,
) {
    companion object {
        private const val DAYS_BEFORE = 30
        private const val DAYS_AFTER = 90

        suspend fun create(apiClient: MediQuoAPIClient): ScheduleDataSource {
            val first = addDays(startOfDay(Date()), -DAYS_BEFORE)
            val days = (0..DAYS_BEFORE + DAYS_AFTER).map { addDays(first, it) }
            val booked = apiClient.getArray(
                apiClient.path("v1", "appointments", "booked-days",
                    query = mapOf("from" to first.toISO(), "to" to addDays(days.last(), 1).toISO()))
            ).strings().map { it.toDate() }
            return ScheduleDataSource(days, booked)
        }

        val mock: ScheduleDataSource by lazy {
            val today = startOfDay(Date())
            ScheduleDataSource((-3..10).map { addDays(today, it) }, listOf(today, addDays(today, 2)))
        }
    }
}

/** One day's appointments, split into those still to happen and those ended. */
class ScheduleAppointmentDataSource private constructor(
    val scheduledAppointments: List<AppointmentViewModel>,
    val finishedAppointments: List<AppointmentViewModel>,
) {
    companion object {
        private val scheduled = setOf(
            AppointmentViewModel.Status.accepted, AppointmentViewModel.Status.pending, AppointmentViewModel.Status.reporting,
        )

        private fun split(all: List<AppointmentViewModel>): ScheduleAppointmentDataSource {
            val sorted = all.sortedBy { it.startDate }
            return ScheduleAppointmentDataSource(sorted.filter { it.status in scheduled }, sorted.filter { it.status !in scheduled })
        }

        suspend fun create(apiClient: MediQuoAPIClient, date: Date): ScheduleAppointmentDataSource {
            val day = startOfDay(date)
            val list = apiClient.getArray(
                apiClient.path("v1", "appointments", query = mapOf("from" to day.toISO(), "to" to addDays(day, 1).toISO()))
            ).objects().map { AppointmentViewModel.from(it) }
            return split(list)
        }

        val mock: ScheduleAppointmentDataSource by lazy {
            split(
                listOf(
                    AppointmentViewModel.mockAcceptedAppointment, AppointmentViewModel.mockPendingAppointment,
                    AppointmentViewModel.mockExpiredAppointment, AppointmentViewModel.mockDeclinedAppointment,
                )
            )
        }
    }
}

/** One appointment and what the professional can do with it; each action stores the server's answer. */
class ScheduleAppointmentDetailDataSource private constructor(
    private val apiClient: MediQuoAPIClient,
    appointment: AppointmentViewModel,
) {
    var appointment: AppointmentViewModel by mutableStateOf(appointment)
        private set

    private suspend fun put(action: String, body: JSONObject? = null) {
        val json = apiClient.send("PUT", apiClient.path("v1", "appointments", appointment.id, action), body) as JSONObject
        appointment = AppointmentViewModel.from(json)
    }

    suspend fun cancelAppointment() = put("cancel")

    suspend fun scheduleNoShow() = put("no-show")

    suspend fun rescheduleAppointment(date: Date) = put("reschedule", JSONObject().put("starts_at", date.toISO()))

    companion object {
        suspend fun create(apiClient: MediQuoAPIClient, appointmentId: String): ScheduleAppointmentDetailDataSource {
            val json = apiClient.getObject(apiClient.path("v1", "appointments", appointmentId))
            return ScheduleAppointmentDetailDataSource(apiClient, AppointmentViewModel.from(json))
        }

        fun getMock() = ScheduleAppointmentDetailDataSource(MediQuoAPIClient.preview, AppointmentViewModel.mockAcceptedAppointment)
    }
}
