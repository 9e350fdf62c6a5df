/*
 * Screen for writing a message and choosing when to send it to the room whose id arrives in the
 * launch extras. The date comes from a quick-choice dialog (tomorrow, the day after, next week) or
 * a full date picker. The time comes from a 24-hour time picker. Both write into one shared
 * Calendar, dateSelected, which the done button sends with the text as a PostScheduleMessage
 * event. The view model's state then either closes the screen or shows an error toast. Both
 * bindings must be inflated in onCreate before any init call, because the lazy date dialog reuses
 * dialogBinding.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.norrorex.chat.R
import com.norrorex.core.utils.showToast
import com.norrorex.kit.databinding.ActivityMessageSchedulerBinding
import com.norrorex.kit.databinding.DialogScheduleMessageBinding
import com.norrorex.kit.ui.view.afterTextChangedExt
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class MessageSchedulerActivity : Hilt_MessageSchedulerActivity() {

    private val viewModel: ScheduleMessageViewModel by viewModels()

    /**
     * Built only on first access, so the dialog's click listeners are wired once and
     * dialogBinding.root is attached to a single dialog.
     */
    private val dateSelectorDialog by lazy { initDateSelectorDialog() }

    private lateinit var binding: ActivityMessageSchedulerBinding
    private lateinit var dialogBinding: DialogScheduleMessageBinding

    /**
     * Starts at the moment the activity is created; the date and time handlers overwrite only
     * their own fields and keep the rest.
     */
    private var dateSelected: Calendar = Calendar.getInstance()

    private val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        viewModel.trackSelectDate()
        dateSelected.set(year, month, dayOfMonth)
        updateDate()
    }

    private val onTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        dateSelected.set(Calendar.HOUR_OF_DAY, hourOfDay)
        dateSelected.set(Calendar.MINUTE, minute)
        updateHour()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // When extras exist but lack the key, getInt yields 0, not -1; -1 appears only when there
        // are no extras at all.
        val roomId = extras?.getInt("room_id") ?: -1
        viewModel.setRoomId(roomId)

        binding = ActivityMessageSchedulerBinding.inflate(layoutInflater)
        dialogBinding = DialogScheduleMessageBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initListeners()
        initDateInput()
        initHourInput()
        initMessageInput()
        observeViewModel()
    }

    /**
     * On a finger-down outside the focused EditText's on-screen bounds, focus is dropped and the
     * keyboard hidden; with no focused EditText the keyboard is hidden anyway. The event is always
     * passed on, so taps still reach their views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            (currentFocus as? EditText)?.let {
                val outRect = Rect()
                it.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    it.clearFocus()
                    hideKeyboard()
                }
            } ?: run {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Private

    private fun enableDoneButton() {
        // Done stays disabled until date, hour and message are all non-blank; each of the three
        // inputs calls this when it changes.
        binding.doneButton.isEnabled = binding.hourInput.value
            .isNullOrBlank().not() && binding.dateInput.value.isNullOrBlank().not()
                && binding.messageInput.text.isNullOrBlank().not()
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.container.windowToken, 0)
    }

    private fun initDateInput() {
        val label = getString(R.string.schedule_message_date)

        binding.dateInput.initialize(
            label = label,
            hint = label,
        ) {
            enableDoneButton()
        }
        binding.dateInput.editable(false)
        // Tapping the date field opens the quick-choice dialog rather than the keyboard.
        binding.dateInput.addClickListener {
            hideKeyboard()
            dateSelectorDialog.show()
        }
    }

    private fun initDateSelectorDialog(): AlertDialog {
        val build = AlertDialog.Builder(this).apply {
            setView(dialogBinding.root)
        }
        val dialog = build.create()

        dialogBinding.tomorrowLayout.setOnClickListener {
            onDateSelected(1, dialog)
        }

        dialogBinding.afterTomorrowLayout.setOnClickListener {
            onDateSelected(2, dialog)
        }

        dialogBinding.nextWeekLayout.setOnClickListener {
            onDateSelected(7, dialog)
        }

        // Closes the quick-choice dialog before opening the full date picker, so only one dialog
        // is shown at a time.
        dialogBinding.chooseLayout.setOnClickListener {
            dialog.dismiss()
            showDatePickerDialog()
        }

        // The transparent background is inset by 48 pixels on every side, leaving a margin around
        // the dialog content.
        dialog.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48)
        )

        return dialog
    }

    private fun initHourInput() {
        val label = getString(R.string.hour)

        binding.hourInput.initialize(
            label = label,
            hint = label,
        ) {
            enableDoneButton()
        }
        binding.hourInput.editable(false)
        binding.hourInput.addClickListener {
            hideKeyboard()
            showTimePickerDialog()
        }
    }

    private fun initListeners() {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        binding.doneButton.setOnClickListener {
            // The event holds this activity's Calendar instance itself, so it reflects every date
            // and time choice made before the tap.
            val message = binding.messageInput.text.toString()
            viewModel.onEvent(
                ScheduledMessageEvent.PostScheduleMessage(
                    message,
                    dateSelected
                )
            )
        }
    }

    private fun initMessageInput() {
        binding.messageInput.afterTextChangedExt {
            binding.messageLabel.visibility =
                if (it.isNullOrBlank()) View.GONE
                else View.VISIBLE
            enableDoneButton()
        }
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                // A successful post closes the screen the same way the close button does.
                ScheduledMessageViewState.ScheduledMessageSent -> onBackPressed()

                ScheduledMessageViewState.ScheduledMessageError -> showToast(
                    message = getString(R.string.schedule_message_error_posting_message)
                )
            }
        }
    }

    /**
     * Adds days to today, then copies only year, month and day, so any hour already picked is
     * kept. Calendar.add rolls over month ends: day 31 plus 1 becomes day 1 of the next month.
     */
    private fun onDateSelected(days: Int, dialog: AlertDialog) {
        viewModel.trackSelectDate(days)
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, days)
        dateSelected.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        updateDate()
        dialog.dismiss()
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.AppTheme_DatePickerDialog,
            onDateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Setting minDate to now blocks past days; the picker also opens on today rather than on
        // the current selection.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    private fun showTimePickerDialog() {
        // The hour starts at dateSelected's hour, and the minute starts at 0.
        val timePickerDialog = TimePickerDialog(
            this,
            R.style.AppTheme_DatePickerDialog,
            onTimeSetListener,
            dateSelected.get(Calendar.HOUR_OF_DAY),
            0, // minutes remain 0
            true
        )
        timePickerDialog.show()
    }

    private fun updateDate() {
        // Shows the day, the full month name and a four-digit year, in the device locale.
        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        binding.dateInput.setValue(dateFormat.format(dateSelected.time))
    }

    private fun updateHour() {
        // 24-hour format with zero padding, so hour 9 and minute 5 display as "09:05".
        val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        binding.hourInput.setValue(hourFormat.format(dateSelected.time))
    }

}
