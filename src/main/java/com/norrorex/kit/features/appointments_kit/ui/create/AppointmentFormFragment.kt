/*
 * Collects an appointment's amount, date and time, and sends them as events to a view model shared
 * with the host activity. Typing an amount parses it into amount, updates the field's styling and
 * asks the view model for a fee calculation; the AppointmentAmount state that comes back fills the
 * cost summary. The date and time pickers write into one Calendar, currentCalendar, which is
 * created in onViewCreated before any picker or the button can read it, and each change re-checks
 * whether that moment is already past. The create button sends the calendar's epoch time and the
 * amount in cents.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.norrorex.chat.R
import com.norrorex.core.utils.isBeforeNow
import com.norrorex.core.utils.isPositive
import com.norrorex.core.utils.getCurrencySymbol
import com.norrorex.core.utils.priceFormatted
import com.norrorex.core.utils.toEpochTime
import com.norrorex.core.utils.toStringFormatted
import com.norrorex.kit.databinding.FragmentAppointmentFormBinding
import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
import com.norrorex.kit.features.feature_professional.domain.PaymentProvider
import com.norrorex.kit.features.webview_kit.LegalWebviewActivity
import com.norrorex.kit.ui.view.onTextChangedExt
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.math.round

@AndroidEntryPoint
internal class AppointmentFormFragment : Fragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Scoped to the activity, so the same instance is seen by the activity and its other fragments
     * and outlives this fragment's view.
     */
    private val viewModel: AppointmentCreateViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so callbacks that
     * fire outside that window do nothing.
     */
    private var binding: FragmentAppointmentFormBinding? = null
    /**
     * Held only in memory and not in the arguments, so it is null after the system recreates the
     * fragment.
     */
    private var inputTextListener: InputTextListener? = null

    /**
     * Holds the chosen appointment moment; assigned in setUpDateTimeInputTexts.
     */
    private lateinit var currentCalendar: Calendar
    /**
     * Read from the arguments on each access; null when there are no arguments or no entry.
     */
    private val currency: String? get() = arguments?.getString(CURRENCY)
    /**
     * Last parsed value of the amount field; null while the text is empty or not a number.
     */
    private var amount: Double? = null
    /**
     * The safe cast yields null when the entry is missing or holds another type.
     */
    private val paymentProvider: PaymentProvider? get() = arguments?.getSerializable(PAYMENT_PROVIDER) as? PaymentProvider

    companion object {
        private const val CURRENCY = "currency"
        private const val PAYMENT_PROVIDER = "payment_provider"

        fun newInstance(
            inputTextListener: InputTextListener,
            currency: String?,
            paymentProvider: PaymentProvider?
        ): Fragment {
            return AppointmentFormFragment().apply {
                this.inputTextListener = inputTextListener
                // In the arguments, so a fragment the system recreates keeps them.
                arguments = bundleOf(CURRENCY to currency, PAYMENT_PROVIDER to paymentProvider)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppointmentFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpContainer()
        setUpAmountInputText()
        setUpDateTimeInputTexts()
        bindListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they are stored unchanged; hour and
     * minute stay as they were, so moving the date keeps a chosen time.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        currentCalendar.set(Calendar.YEAR, year)
        currentCalendar.set(Calendar.MONTH, month)
        currentCalendar.set(Calendar.DATE, dayOfMonth)
        binding?.dateInputText?.setValue(
            currentCalendar.time.toStringFormatted("d 'de' MMMM 'de' yyyy") ?: ""
        )
        // A new date can move the same time into the past or out of it.
        validateTimeError()
    }

    /**
     * Seconds and milliseconds are left from the initial value, so only hour and minute change.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        currentCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        currentCalendar.set(Calendar.MINUTE, minute)
        binding?.timeInputText?.setValue(currentCalendar.time.toStringFormatted("HH:mm") ?: "")
        validateTimeError()
    }

    private fun bindListeners() {
        binding?.appointmentButton?.setOnClickListener {
            // The time is sent as it is at click time; a null from toEpochTime is passed on as
            // null.
            viewModel.onEvent(
                AppointmentCreateEvent.CreateAppointmentEvent(
                    currentCalendar.time.toEpochTime()?.toInt(),
                    AppointmentTypeModel.FUTURE,
                    amount.amountToCents()
                )
            )
        }

        binding?.termsLabel?.setOnClickListener {
            goToTermsAndConditions()
        }
    }

    private fun observeViewModel() {
        // Tied to the activity's lifecycle, not the view's, so the observer keeps running after
        // onDestroyView and then finds binding null.
        viewModel.viewState.observe(requireActivity()) {
            when (it) {
                is AppointmentCreateViewState.AppointmentAmount -> {
                    bindTotalResume(it.fee, it.tpvFee, it.amount)
                }
                else -> Unit
            }
        }
    }

    /**
     * The currency label shows only while the field holds a parsed number.
     */
    private fun bindCurrency(amount: Double?) {
        if (amount != null) {
            binding?.currency?.visibility = View.VISIBLE
        } else {
            binding?.currency?.visibility = View.GONE
        }
    }

    /**
     * For MERCADOPAGO the summary is hidden and its label and message are left unchanged.
     */
    private fun bindTotalResume(fee: Double, tpvFee: Double, total: Double) {
        if (paymentProvider == PaymentProvider.MERCADOPAGO) {
            binding?.amountResume?.visibility = View.GONE
        } else {
            // A positive total shows the fee breakdown; zero or a negative total hides the box and
            // shows the no-cost message instead, and the label is shown in both cases.
            if (total.isPositive()) {
                binding?.amountResume?.visibility = View.VISIBLE
                binding?.tpvValue?.text = tpvFee.priceFormatted(currency)
                binding?.serviceValue?.text = fee.priceFormatted(currency)
                binding?.totalValue?.text = total.priceFormatted(currency)
                binding?.amountResumeLabelMessage?.text =
                    getString(R.string.appointment_total_resume_with_cost_label)
            } else {
                binding?.amountResume?.visibility = View.GONE
                binding?.amountResumeLabelMessage?.text =
                    getString(R.string.appointment_total_resume_without_cost)
            }
            binding?.amountResumeLabel?.visibility = View.VISIBLE
        }
    }

    private fun setUpContainer() {
        // Touching outside the amount field drops its focus and hides the keyboard
        binding?.paymentContainer?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding?.amount?.clearFocus()
                val inputMethodManager =
                    (this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }
    }

    private fun setUpAmountInputText() {
        val symbol = currency.getCurrencySymbol()

        // The hint and the minimum-value error both describe zero in the current currency.
        binding?.amount?.hint = "0".plus(symbol)
        binding?.currency?.text = symbol
        binding?.errorLabel?.text = String.format(
            getString(R.string.min_value_error_message),
            0.priceFormatted(currency)
        )

        binding?.amount?.onTextChangedExt {
            amount = it.toString().toDoubleOrNull()
            bindCurrency(amount)
            // Runs on every change; the button's state depends only on the time field's error, not
            // on the amount.
            validateAppointmentButton()

            when (amount) {
                // An unparsable amount hides both the summary and its label, so no stale fees stay
                // on screen.
                null -> {
                    bindInvalidAmount()
                    binding?.amountResume?.visibility = View.GONE
                    binding?.amountResumeLabel?.visibility = View.GONE
                }
                // Zero is valid and still sent for calculation, but its summary box is hidden at
                // once; bindTotalResume later shows the no-cost message.
                0.toDouble() -> {
                    bindValidAmount()
                    binding?.amountResume?.visibility = View.GONE
                    viewModel.onEvent(
                        AppointmentCreateEvent.CalculateAmountEvent(
                            amount,
                            AppointmentTypeModel.FUTURE
                        )
                    )
                }
                else -> {
                    bindValidAmount()
                    viewModel.onEvent(
                        AppointmentCreateEvent.CalculateAmountEvent(
                            amount,
                            AppointmentTypeModel.FUTURE
                        )
                    )
                }
            }
        }

        // When focus is lost with an amount present, the current background stays; with no amount
        // it is replaced by the unfocused style, which also clears the error style.
        binding?.amount?.setOnFocusChangeListener { _, it ->
            toggleHeader(it)
            if (it) {
                binding?.amountButton?.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.norrorex_focused_text_input_layout
                )
            } else {
                if (amount == null) {
                    binding?.amountButton?.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.norrorex_unfocused_text_input_layout
                    )
                }
            }
        }
    }

    /**
     * Error styling plus the minimum-value message, used while the amount cannot be parsed.
     */
    private fun bindInvalidAmount() {
        binding?.amountButton?.background = ContextCompat.getDrawable(
            requireActivity(), R.drawable.norrorex_input_text_layout_error
        )
        binding?.errorLabel?.visibility = View.VISIBLE
    }

    /**
     * Restores the focused style and hides the error message.
     */
    private fun bindValidAmount() {
        binding?.amountButton?.background = ContextCompat.getDrawable(
            requireActivity(), R.drawable.norrorex_focused_text_input_layout
        )
        binding?.errorLabel?.visibility = View.GONE
    }

    private fun setUpDateTimeInputTexts() {
        currentCalendar = Calendar.getInstance()
        // Default appointment time is 15 minutes from now
        currentCalendar.timeInMillis = currentCalendar.timeInMillis + 900000
        binding?.dateInputText?.let { dateTimeInputText ->
            dateTimeInputText.initialize(
                label = getString(R.string.schedule_message_date)
            )
            dateTimeInputText.setValue(
                currentCalendar.time.toStringFormatted("d 'de' MMMM 'de' yyyy") ?: ""
            )
            dateTimeInputText.editable(false)
            dateTimeInputText.addClickListener {
                // Opens on the date held in currentCalendar, and its result arrives in onDateSet.
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    this,
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH),
                    currentCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // The minimum is one second before the dialog opens, so no earlier day can be
                // picked; a past time on today is caught by validateTimeError instead.
                datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis - 1000
                datePickerDialog.show()
            }
        }

        binding?.timeInputText?.let { dateTimeInputText ->
            dateTimeInputText.initialize(
                label = getString(R.string.hour),
                errorMessage = getString(R.string.appointment_wrong_date_message)
            )
            dateTimeInputText.setValue(
                currentCalendar.time.toStringFormatted("HH:mm") ?: ""
            )
            dateTimeInputText.editable(false)
            dateTimeInputText.addClickListener {
                // Opens on the held hour and minute in 24-hour mode, and its result arrives in
                // onTimeSet.
                val picker = TimePickerDialog(
                    requireContext(),
                    this,
                    currentCalendar.get(Calendar.HOUR_OF_DAY),
                    currentCalendar.get(Calendar.MINUTE),
                    true
                )
                picker.show()
            }
        }
    }

    private fun toggleHeader(hasFocus: Boolean) {
        // Amount-field focus changes go to the listener given to newInstance, or to the activity
        // when the system recreated this fragment.
        (inputTextListener ?: activity as? InputTextListener)?.onFocusChanged(hasFocus)
    }

    private fun validateAppointmentButton() {
        // A null isShowingError compares unequal to false, so the button is enabled only when
        // the time field is known not to show an error.
        binding?.appointmentButton?.isEnabled = binding?.timeInputText?.isShowingError == false
    }

    private fun validateTimeError() {
        // Compares the full calendar moment, date and time together, with the current time.
        if (currentCalendar.isBeforeNow()) {
            binding?.timeInputText?.showError()
        } else {
            binding?.timeInputText?.hideError()
        }
        // Re-checked once an amount was typed, and always to disable it on a past time.
        if (amount != null || binding?.timeInputText?.isShowingError == true) validateAppointmentButton()
    }

    private fun goToTermsAndConditions() {
        // The activity reads the page from the "url" extra and its heading from "title"; the URL
        // template is filled with the locale string.
        Intent(activity, LegalWebviewActivity::class.java).apply {
            val url = String.format(
                getString(R.string.url_terms_and_conditions),
                getString(R.string.locale)
            )
            putExtra("url", url)
            putExtra("title", getString(R.string.terms_toolbar_text))
            startActivity(this)
        }
    }

    /**
     * Multiplies by 100 and rounds to the nearest whole number, so 12.5 becomes 1250; a null
     * amount becomes 0.
     */
    private fun Double?.amountToCents(): Int {
        return this?.let { round(it * 100).toInt() } ?: 0
    }
}
