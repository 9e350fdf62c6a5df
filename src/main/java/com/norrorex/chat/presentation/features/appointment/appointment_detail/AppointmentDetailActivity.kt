/*
 * Shows one appointment (the professional's avatar and name, plus the date and hour) and lets the
 * user add it to the device calendar. onCreate starts observing the view model's state and then
 * sends Load with the id taken from the intent. OnLoad renders whichever fields are present,
 * OnError shows a toast, and OnCalendarError re-renders the appointment and shows the add button
 * again. The add button first checks both calendar permissions and asks for them if needed. After
 * that, addCalendarEvent builds the event from the appointment stored by renderAppointment, so it
 * does nothing until an appointment has been rendered.
 */
package com.norrorex.chat.presentation.features.appointment.appointment_detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexActivityAppointmentDetailBinding
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.CalendarEventDetail
import com.norrorex.chat.presentation.common.doRequestPermissions
import com.norrorex.chat.presentation.common.extensions.toStringFormatted
import com.norrorex.chat.presentation.common.hasPermissions
import com.norrorex.chat.presentation.common.shouldShowRationale
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.injection.Injector

import java.util.Date
import java.util.Locale

class AppointmentDetailActivity: BaseActivity() {

    companion object {
        /**
         * Callers put the appointment id in the intent under this key; if the extra is absent,
         * nothing is loaded.
         */
        const val APPOINTMENT_ID_KEY = "appointment_id_key"
        /**
         * onRequestPermissionsResult matches this code to recognise the calendar permission
         * request.
         */
        private const val CALENDAR_REQ_CODE = 1
    }

    private val viewModel by lazy { Injector.getAppointmentDetailViewModel(this) }
    private val binding by lazy { NorrorexActivityAppointmentDetailBinding.inflate(layoutInflater) }
    /**
     * Only renderAppointment sets this, and addCalendarEvent reads it, so it always holds the last
     * appointment shown.
     */
    private var appointment: Appointment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val appointmentId = intent.getStringExtra(APPOINTMENT_ID_KEY)

        // Observing with this activity as the lifecycle owner means states are delivered only
        // while the activity is active.
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is AppointmentDetailViewState.OnLoad -> {
                    // Both fields are nullable, and a null one leaves its part of the screen as it
                    // was.
                    viewState.appointment?.let { renderAppointment(it) }
                    viewState.hasEvent?.let { renderCalendar(it) }
                }
                is AppointmentDetailViewState.OnError -> {
                    Toast.makeText(
                        this@AppointmentDetailActivity,
                        viewState.error.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                is AppointmentDetailViewState.OnCalendarError -> {
                    // A calendar failure shows no toast; it re-renders the appointment and makes
                    // the add button visible so the user can try again.
                    renderAppointment(viewState.appointment)
                    binding.addToCalendarButton.visibility = View.VISIBLE
                }
            }
        }

        initListeners()
        initPermissionDeniedView()
        // Without an id extra, no Load event is sent and the screen stays unfilled.
        appointmentId?.run { viewModel.onEvent(AppointmentDetailEvent.Load(appointmentId)) }
    }

    private fun addCalendarEvent() {
        // Nothing is added when no appointment has been rendered or when its id is null.
        appointment?.id?.let { appointmentId ->
            val professionalHash = appointment?.`from`?.hash ?: ""
            val professionalChatUrl =
                "https://www.health-chat.example/app/chat?professionalHash=$professionalHash"

            val professionalChatHtml =
                "<strong> <a href=$professionalChatUrl>Chat </a> </strong>"

            val appointmentsUrl =
                "https://www.health-chat.example/app/appointment?appointmentId=$appointmentId"
            // The description string resource receives these HTML anchors as format arguments,
            // together with the professional's name.
            val appointmentsHtml = "<strong> <a href=$appointmentsUrl>" +
                    "${getString(R.string.norrorex_appointment_label)} </a> </strong>"

            val description = getString(
                R.string.norrorex_appointment_event_calendar_description,
                professionalChatHtml,
                appointment?.from?.name,
                appointmentsHtml
            )
            val title = getString(R.string.norrorex_appointment_event_calendar_title, appointment?.from?.name)

            // The view model receives the finished event detail, and its answer comes back through
            // viewState as OnLoad or OnCalendarError.
            viewModel.onEvent(
                AppointmentDetailEvent.AddCalendar(
                    CalendarEventDetail(
                        appointmentId = appointmentId,
                        title = title,
                        date = appointment?.startDate ?: Date(),
                        description = description
                    )
                )
            )

        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.addToCalendarButton.setOnClickListener {
            // Permissions are checked on every tap rather than once, so adding to the calendar
            // happens only after both are granted.
            validateCalendarPermissions()
        }
    }

    private fun initPermissionDeniedView() {
        // The permission view's action opens the app settings, where the user can grant access
        // when the system dialog is not used.
        binding.permissionView.initialize(
            message = getString(R.string.norrorex_calendar_access_message),
            block = {
                goToAppSettings(this)
            }
        )
    }

    private fun renderAppointment(appointment: Appointment) {
        this.appointment = appointment
        // The avatar is loaded with a circular crop, and the placeholder is shown if the load
        // fails.
        Glide.with(this)
            .load(appointment.from?.avatar)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.norrorex_avatar_placeholder)
            .into(binding.professionalImage)
        binding.professionalName.text = appointment.from?.name
        // With no start date, the date and hour fields keep their previous text.
        appointment.startDate?.let {
            // The date uses the locale named by a string resource and a full month name, for
            // example 05 March 2024; the hour is 24-hour, such as 14:05.
            val dateAppointmentFormatted =
                it.toStringFormatted(
                    "dd MMMM yyyy",
                    Locale(getString(R.string.norrorex_locale))
                )
            val dateAppointmentHour = it.toStringFormatted("HH:mm")

            binding.appointmentDateValue.text = dateAppointmentFormatted
            binding.appointmentHourValue.text = dateAppointmentHour
        }

    }

    private fun renderCalendar(hasEvent: Boolean) {
        // Exactly one of the add button and the confirmation text is visible at any time.
        if (hasEvent) {
            binding.addToCalendarButton.visibility = View.GONE
            binding.eventConfirmationTextView.visibility = View.VISIBLE
        } else {
            binding.addToCalendarButton.visibility = View.VISIBLE
            binding.eventConfirmationTextView.visibility = View.GONE
        }
    }

    private fun requestPermissions() {
        // The system dialog is requested only when shouldShowRationale is false for both
        // permissions; otherwise the permission view is shown instead.
        if (!shouldShowRationale(
                this,
                Manifest.permission.READ_CALENDAR
            ) && !shouldShowRationale(this, Manifest.permission.WRITE_CALENDAR)
        ) {
            doRequestPermissions(
                CALENDAR_REQ_CODE, this,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
            )
        } else {
            binding.permissionView.show()
        }
    }

    private fun validateCalendarPermissions() {
        // Both read and write access are required; if either is missing, the permission flow runs.
        if (hasPermissions(
                this,
                Manifest.permission.READ_CALENDAR
            ) && hasPermissions(this, Manifest.permission.WRITE_CALENDAR)
        )
            addCalendarEvent()
        else {
            requestPermissions()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CALENDAR_REQ_CODE -> {
                // The isNotEmpty check matters because all() is true on an empty array, which can
                // occur when the request is interrupted. On denial, nothing further happens here.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    addCalendarEvent()
                }
            }
        }
    }
}
