/*
 * Lets the user move an existing appointment to a new date and time and send the change through
 * AppointmentModifyViewModel. onCreate reads a ModifyExtraInfo from the intent, fills the patient
 * header and the date and time fields, and builds a confirmation dialog. The date and time pickers
 * call back into onDateSet and onTimeSet, which edit the shared currentCalendar and revalidate the
 * screen. originalCalendar keeps the starting moment, so the modify button enables only once the
 * moment has changed and the time field shows no error. Confirming sends an Update event, and the
 * observed view state either closes the screen or shows a toast.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norrorex.chat.R
import com.norrorex.core.utils.isBeforeNow
import com.norrorex.core.utils.toEpochTime
import com.norrorex.core.utils.toStringFormatted
import com.norrorex.kit.databinding.ActivityAppointmentModifyBinding
import com.norrorex.kit.databinding.DialogConfirmModifyAppointmentBinding
import com.norrorex.kit.ui.view.NorrorexInputText
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AppointmentModifyActivity : Hilt_AppointmentModifyActivity(), TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    private lateinit var binding: ActivityAppointmentModifyBinding
    private lateinit var dialogBinding: DialogConfirmModifyAppointmentBinding

    private val viewModel: AppointmentModifyViewModel by viewModels()

    private var modifyExtraInfo: ModifyExtraInfo? = null
    /**
     * Both calendars are set only in render, which runs only when the intent carries extra info.
     * The pickers that edit currentCalendar are opened only from listeners attached in render.
     */
    private lateinit var originalCalendar: Calendar
    private lateinit var currentCalendar: Calendar

    private var confirmDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppointmentModifyBinding.inflate(layoutInflater)
        dialogBinding = DialogConfirmModifyAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When this extra is missing, render and initConfirmDialog are skipped, so confirmDialog
        // stays null and tapping the modify button does nothing.
        modifyExtraInfo = intent.getParcelableExtra(EXTRA_INFO_KEY)

        viewModel.viewState.observe(this) { viewState ->
            if (viewState is AppointmentModifyViewState.Success) {
                // The dialog is dismissed before leaving so it does not stay attached to the
                // finishing activity.
                confirmDialog?.dismiss()
                onBackPressed()
            } else if (viewState is AppointmentModifyViewState.Error) {
                Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            }
        }

        // The modify button reads confirmDialog when it is tapped, not when the listener is
        // attached, so the dialog can be built after this call.
        initListeners()
        modifyExtraInfo?.let {
            render(it)
            initConfirmDialog()
        }
    }

    /**
     * Only hour and minute change; the date and any seconds left from startDate are kept. Picking
     * 10:30 on an appointment that already starts at 10:30 leaves the millis equal, so the button
     * stays disabled.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        currentCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        currentCalendar.set(Calendar.MINUTE, minute)
        binding.apply {
            timeInputText.setValue(
                currentCalendar.time.toStringFormatted("HH:mm").orEmpty(),
            )
        }

        // validateTimeError must run first because validateAppointmentButton reads the error state
        // that it sets.
        validateTimeError()
        validateAppointmentButton()
    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged. A new date
     * can push the kept time into the past, for example today with an earlier hour, so the time
     * error is checked here too.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        currentCalendar.set(Calendar.YEAR, year)
        currentCalendar.set(Calendar.MONTH, month)
        currentCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.apply {
            dateInputText.setValue(
                currentCalendar.time.toStringFormatted("d 'de' MMMM 'de' yyyy", Locale(getString(R.string.locale))).orEmpty(),
            )
        }

        validateTimeError()
        validateAppointmentButton()
    }

    private fun initConfirmDialog() {
        val dialog = AlertDialog.Builder(this)
            .apply {
                setView(dialogBinding.root)
            }.create()
        dialogBinding.apply {
            btnDismiss.setOnClickListener { dialog.dismiss() }
            btnModify.setOnClickListener {
                val appointmentId = modifyExtraInfo?.appointmentId
                // The update is sent only when both the id and the epoch time are present.
                // Otherwise the tap does nothing and the dialog stays open.
                val epochTime = currentCalendar.time.toEpochTime()?.toInt()
                if (appointmentId != null && epochTime != null) {
                    viewModel.onEvent(AppointmentModifyEvent.Update(appointmentId, epochTime))
                }
            }
        }
        // The transparent background is inset by 48 pixels on every side, so only the inflated
        // layout shows and it keeps a margin from the window edges.
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48))
        confirmDialog = dialog
    }

    private fun initListeners() {
        binding.apply {
            btnBack.setOnClickListener { onBackPressed() }
            modifyAppointmentButton.setOnClickListener { confirmDialog?.show() }
        }
    }

    private fun render(modifyExtraInfo: ModifyExtraInfo) {
        binding.apply {
            Glide.with(this@AppointmentModifyActivity)
                .load(modifyExtraInfo.patientAvatar)
                .apply(
                    RequestOptions.circleCropTransform()
                        .error(R.drawable.ic_profile_picture),
                )
                .into(patientImage)

            patientNameValue.text = modifyExtraInfo.patientName

            // Both calendars start at the current moment. If startDate is null they stay equal, so
            // the button stays disabled until a picker changes something.
            currentCalendar = Calendar.getInstance()
            originalCalendar = Calendar.getInstance()

            modifyExtraInfo.startDate?.let {
                originalCalendar.time = it
                currentCalendar.time = it
            }

            dateInputText.apply {
                initialize(getString(R.string.schedule_message_date))
                setValue(currentCalendar.time.toStringFormatted("d 'de' MMMM 'de' yyyy", Locale(getString(R.string.locale))).orEmpty())
                editable(false)
                addClickListener {
                    val year: Int = currentCalendar.get(Calendar.YEAR)
                    val month: Int = currentCalendar.get(Calendar.MONTH)
                    val day: Int = currentCalendar.get(Calendar.DAY_OF_MONTH)
                    DatePickerDialog(this@AppointmentModifyActivity, this@AppointmentModifyActivity, year, month, day).apply {
                        // Past days cannot be picked; today stays selectable
                        datePicker.minDate = Calendar.getInstance().timeInMillis - 1000
                        show()
                    }
                }
            }

            timeInputText.apply {
                // The error text given here is the message that validateTimeError shows or hides.
                initialize(getString(R.string.hour), errorMessage = getString(R.string.appointment_wrong_date_message))
                setValue(currentCalendar.time.toStringFormatted("HH:mm").orEmpty())
                editable(false)
                addClickListener {
                    val hour: Int = currentCalendar.get(Calendar.HOUR_OF_DAY)
                    val minute: Int = currentCalendar.get(Calendar.MINUTE)
                    TimePickerDialog(this@AppointmentModifyActivity, this@AppointmentModifyActivity, hour, minute, true).show()
                }
            }
        }
    }

    private fun validateAppointmentButton() {
        binding.apply {
            // The comparison is exact to the millisecond, so choosing the original date and time
            // again counts as no change.
            modifyAppointmentButton.isEnabled = originalCalendar.timeInMillis != currentCalendar.timeInMillis && !timeInputText.isShowingError
        }
    }

    private fun validateTimeError() {
        binding.apply {
            if (currentCalendar.isBeforeNow()) {
                timeInputText.showError()
            } else {
                timeInputText.hideError()
            }
        }
    }

    companion object {
        const val EXTRA_INFO_KEY = "extra_info_key"
    }
}
