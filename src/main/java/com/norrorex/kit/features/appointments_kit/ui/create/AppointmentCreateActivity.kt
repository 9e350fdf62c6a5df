/*
 * Runs the appointment-creation screen for one chat room. onCreate reads a parcelable extra,
 * copies its room id and patient hash into the view model, shows the patient's name and avatar in
 * a header, and puts a single form fragment in a view pager. After the view model reports a
 * created appointment, a past appointment shows a charge confirmation and closes after four
 * seconds. A future one shows a confirmation view with calendar and chat actions. Adding to the
 * calendar needs both calendar permissions and may resume from the permission callback, so the
 * created appointment is kept in a field.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.norrorex.chat.R
import com.norrorex.core.utils.doRequestPermissions
import com.norrorex.core.utils.hasPermissions
import com.norrorex.kit.databinding.ActivityAppointmentChargeBinding
import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
import com.norrorex.kit.features.appointments_kit.ui.ViewPagerAdapter
import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements InputTextListener so the form fragment can report focus changes back to this screen.
 */
@AndroidEntryPoint
internal class AppointmentCreateActivity : Hilt_AppointmentCreateActivity(), InputTextListener {

    private val viewModel: AppointmentCreateViewModel by viewModels()
    private lateinit var binding: ActivityAppointmentChargeBinding
    /**
     * Set only by showConfirmationScreen. addCalendarEvent reads it, so a calendar add before
     * creation does nothing.
     */
    private var appointment: AppointmentModel? = null
    /**
     * Null when the intent carries no extra; every header and form value taken from it is then
     * null.
     */
    private var createExtraInfo: CreateExtraInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppointmentChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be read before initHeader and initViewPager, because both take their values from
        // it.
        createExtraInfo =
            intent.extras?.getParcelable(CHARGE_EXTRA_INFO_KEY)
        viewModel.roomId = createExtraInfo?.roomId
        viewModel.customerHash = createExtraInfo?.patientHash
        initHeader()
        initViewPager()
        initListeners()
        observeViewModel()
    }

    /**
     * =============================================================================================
     * [com.norrorex.core.plataform.BaseActivity] Overrides
     * =============================================================================================
     */

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CALENDAR_REQ_CODE -> {
                // An empty result array counts as a denial: nothing is added and the user must tap
                // again.
                if (grantResults.isEmpty()) return
                for (result in grantResults)
                    if (result != PackageManager.PERMISSION_GRANTED)
                        return
                // Reached only when every result is granted, for example two granted entries. A
                // single denial of either permission returns before this.
                addCalendarEvent()
            }
            else -> {}
        }
    }

    /**
     * =============================================================================================
     * [InputTextListener] implementations
     * =============================================================================================
     */

    override fun onFocusChanged(hasFocus: Boolean) {
        // The header is hidden while a form field has focus and shown again when focus leaves.
        binding.header.visibility = if (hasFocus) View.GONE else View.VISIBLE
    }

    /**
     * =============================================================================================
     * PRIVATE METHODS
     * =============================================================================================
     */

    private fun initHeader() {
        bindName(createExtraInfo?.patientName)
        bindAvatar(createExtraInfo?.patientAvatar)
    }

    private fun initViewPager() {
        with(binding.viewPager) {
            // The adapter holds exactly one tab. Its title is uppercased with Locale.ROOT, so the
            // result does not follow device-locale casing rules.
            adapter = ViewPagerAdapter(supportFragmentManager).apply {
                addFragment(
                    AppointmentFormFragment.newInstance(
                        inputTextListener = this@AppointmentCreateActivity,
                        currency = createExtraInfo?.currency,
                        paymentProvider = createExtraInfo?.paymentProvider
                    ),
                    getString(R.string.create_appointment_tab_title).uppercase(Locale.ROOT)
                )
            }
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun observeViewModel() {
        // Only Created and CalendarEventAdded change the screen; Error and every other state are
        // ignored.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is AppointmentCreateViewState.Created -> showConfirmationScreen(state.appointment)
                is AppointmentCreateViewState.Error -> Unit
                AppointmentCreateViewState.CalendarEventAdded -> binding.confirmationView.showEventAddedMessage()
                else -> Unit
            }
        }
    }

    private fun bindName(name: String?) {
        binding.contactValue.setText(name)
    }

    /**
     * Glide crops the loaded image to a circle and shows the default profile drawable if loading
     * fails.
     */
    private fun bindAvatar(image: String?): ViewTarget<ImageView, Drawable> =
        Glide.with(this)
            .load(image)
            .apply(RequestOptions.circleCropTransform().error(R.drawable.ic_profile_picture))
            .into(binding.itemImage)

    private fun showConfirmationScreen(appointment: AppointmentModel) {
        // Stored so that a calendar add arriving later through onRequestPermissionsResult can
        // rebuild the event.
        this.appointment = appointment
        when (appointment.type) {
            AppointmentTypeModel.PAST -> {
                binding.chargeConfirmationView.show()
                // Waits 4000 ms away from the main thread, then hops back with runOnUiThread,
                // because onBackPressed must run on the UI thread.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(4000)
                    runOnUiThread { onBackPressed() }
                }
            }
            // Future appointments stay on screen until the user picks either action. Any other
            // type closes the screen at once.
            AppointmentTypeModel.FUTURE -> {
                binding.confirmationView.initialize(
                    appointment = appointment,
                    listener = object : AppointmentConfirmationView.ConfirmationListener {
                        override fun onAddToCalendarClick() {
                            validateCalendarPermissions()
                        }

                        override fun onGoToChatClick() {
                            onBackPressed()
                        }
                    }
                ).show()
            }
            else -> onBackPressed()
        }
    }

    private fun validateCalendarPermissions() {
        // Both permissions must be held; if either is missing, both are requested together under
        // CALENDAR_REQ_CODE.
        if (!hasPermissions(this, READ_CALENDAR, WRITE_CALENDAR))
            requestPermissions()
        else addCalendarEvent()
    }

    private fun requestPermissions() {
        // Permissions are requested on every tap, including when a rationale is due.
        doRequestPermissions(CALENDAR_REQ_CODE, this, READ_CALENDAR, WRITE_CALENDAR)
    }

    /**
     * Builds the event only when both the stored appointment and its id are non-null; otherwise it
     * returns silently.
     */
    private fun addCalendarEvent() {
        appointment?.let { appointmentModel ->
            appointmentModel.id?.let { appointmentId ->
                val patientName = appointmentModel.to?.name
                val title = getString(R.string.appointment_calendar_event_title, patientName)
                // Missing values become empty strings so the link is still built. For example,
                // room id "r1" with no hash ends in "r1&patient_hash=".
                val patientRoomId = appointmentModel.roomId ?: EMPTY
                val patientHash = appointmentModel.to?.hash ?: EMPTY
                val chatLink = "$BASE_CHAT_LINK${patientRoomId}&patient_hash=${patientHash}"
                // The description is the formatted text followed by a newline and the chat link,
                // so calendar apps show the link on its own line.
                val desc = getString(
                    R.string.appointment_calendar_event_desc,
                    appointmentModel.to?.name
                ) + "\n$chatLink"
                // A missing start date falls back to the current time when the event is built.
                val eventDetail = CalendarEventDetailModel(
                    appointmentId = appointmentId,
                    title = title,
                    date = appointmentModel.startDate ?: Date(),
                    description = desc
                )
                // The view model answers with CalendarEventAdded, which observeViewModel turns
                // into the added message on the confirmation view.
                viewModel.onEvent(AppointmentCreateEvent.AddToCalendar(eventDetail))
            }
        }
    }

    internal companion object {

        /**
         * Key under which callers must put the CreateExtraInfo parcelable for onCreate to find it.
         */
        const val CHARGE_EXTRA_INFO_KEY = "charge_extra_info_key"

        /**
         * Must match the code checked in onRequestPermissionsResult; results with other codes are
         * ignored.
         */
        private const val CALENDAR_REQ_CODE = 1

        private const val BASE_CHAT_LINK = "https://chat.example/pro/chat?id="

        private const val EMPTY = ""
    }
}
