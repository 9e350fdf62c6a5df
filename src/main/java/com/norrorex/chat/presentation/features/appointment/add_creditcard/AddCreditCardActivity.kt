/*
 * A screen for adding a card that formats the number and expiry while the user types and unlocks
 * the fields in order. A valid number enables the date field, and a complete valid date enables
 * the CVC field. The add button depends on all three fields validating. It sends a Register event
 * with the currency from the intent and the stored JWT. A register state from the view model
 * returns RESULT_OK and finishes; an error re-enables the button and may show an alert.
 */
package com.norrorex.chat.presentation.features.appointment.add_creditcard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.norrorex.chat.R
import com.norrorex.chat.data.local.PrefKey
import com.norrorex.chat.databinding.NorrorexActivityAddCreditCardBinding
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.presentation.common.extensions.setOnTextChangedListener
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.features.appointment.CreditCardValidator
import com.norrorex.chat.presentation.injection.Injector

class AddCreditCardActivity : BaseActivity() {

    /**
     * Read from the intent in onCreate; while it is null, tapping the add button does nothing.
     */
    private var currency: String? = null

    private val viewModel by lazy { Injector.getAddCreditCardViewModel(this) }
    private val creditCardValidator: CreditCardValidator = Injector.creditCardValidator
    private val binding by lazy { NorrorexActivityAddCreditCardBinding.inflate(layoutInflater) }

    /**
     * Runs before any listener is attached, so the user must start with the card number.
     */
    private fun disabledInitialFields() {
        binding.run {
            creditCardDateInputLayout.isEnabled = false
            creditCardCvcInputLayout.isEnabled = false
            creditCardAddButton.isEnabled = false
        }
    }

    private fun hideAlertContainer() {
        binding.creditCartAlertContainer.isGone = true
    }

    /**
     * Called at the end of every text change in the three fields and has the final say on the
     * button state.
     */
    private fun isAddCreditCardButtonEnabled(): Boolean {
        return creditCardValidator.isValidCardNumber(
            binding.creditCardNumberInputEditText.text.toString()
        ) &&
                creditCardValidator.isValidDate(binding.creditCardDateInputEditText.text.toString()) &&
                creditCardValidator.isValidCVC(binding.creditCardCvcInputEditText.text.toString())
    }

    /**
     * The auth token is read once here, from the SDK's stored JWT. If it is missing, no
     * click listener is set and the button never registers a card.
     */
    private fun setUpAddCreditCardButton() {
        Injector.globalPreferencesHelper.getString(PrefKey.NORROREX_JWT)
            ?.let { authToken ->
                binding.creditCardAddButton.setOnClickListener {
                    // The button is disabled before sending so further taps cannot send another
                    // Register until an OnError state re-enables it.
                    currency?.let {
                        hideAlertContainer()
                        binding.creditCardAddButton.isEnabled = false

                        viewModel.onEvent(
                            AddCreditCardEvent.Register(
                                currency = it,
                                cardNumber = binding.creditCardNumberInputEditText.text.toString(),
                                expirationDate = binding.creditCardDateInputEditText.text.toString(),
                                cvc = binding.creditCardCvcInputEditText.text.toString(),
                                token = authToken
                            )
                        )
                    }
                }
            }
    }

    private fun setUpBackButton() {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun setUpContainer() {
        // Hides the keyboard when the background is touched. Returning false leaves the touch
        // unconsumed.
        binding.addCreditCardContainer.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
            false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpCreditCardCVC() {
        // Gaining focus on the CVC field shows the card-back icon.
        binding.creditCardCvcInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.creditCardImageView.setImageResource(R.drawable.norrorex_ic_credit_card_cvc)
            }
        }

        binding.creditCardCvcInputEditText.setOnTextChangedListener { text, _, _, _ ->
            text?.toString()?.let { cvcString ->
                hideAlertContainer()

                if (creditCardValidator.isValidCVC(cvcString)) {
                    binding.creditCardAddButton.isEnabled = true

                    val creditCardNumber = binding.creditCardNumberInputEditText.text.toString()
                    // The brand icon follows the number; if neither pattern matches, the current
                    // icon is left as is.
                    when {
                        creditCardValidator.isVisaNumber(creditCardNumber) -> binding.creditCardImageView.setImageResource(
                            R.drawable.norrorex_ic_credit_card_visa_filled
                        )
                        creditCardValidator.isMasterCardNumber(creditCardNumber) -> binding.creditCardImageView.setImageResource(
                            R.drawable.norrorex_ic_credit_card_mastercard_filled
                        )
                    }
                } else {
                    binding.creditCardAddButton.isEnabled = false
                    binding.creditCardImageView.setImageResource(R.drawable.norrorex_ic_credit_card_cvc)
                }
                // Recomputed from all three fields, so the assignments in the branches above never
                // decide the final state.
                binding.creditCardAddButton.isEnabled = isAddCreditCardButtonEnabled()
            }
        }
    }

    /**
     * Each branch reads the listener's start, before and count arguments to tell which
     * single-character edit just happened.
     */
    private fun setUpCreditCardDate() {
        binding.creditCardDateInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.creditCardImageView.setImageResource(R.drawable.norrorex_ic_credit_card_empty)
            }
        }

        // Validates a complete MM/yy date and inserts or removes the slash while typing
        var newText = ""
        binding.creditCardDateInputEditText.setOnTextChangedListener { charSequence, start, before, count ->
            charSequence?.toString()?.let {
                hideAlertContainer()

                when {
                    // A length of 5 means a full "MM/yy". If valid, the CVC field is unlocked;
                    // otherwise the error text, error background and alert icon are set, and they
                    // stay until an edit reaches the else branch.
                    it.length == 5 -> {
                        if (creditCardValidator.isValidDate(it)) {
                            binding.creditCardCvcInputLayout.isEnabled = true
                        } else {
                            binding.creditCardDateInputLayout.error =
                                getString(R.string.norrorex_incorrect_date_label)
                            binding.creditCardDateInputLayout.background = ContextCompat.getDrawable(this,
                                R.drawable.norrorex_payment_method_error_background
                            )
                            binding.creditCardDateInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.norrorex_ic_alert,
                                0
                            )
                        }
                    }
                    // Typing the second month digit, for example "1" to "12", appends the slash to
                    // give "12/" and moves the cursor to the end.
                    start == 1 && before == 0 && count == 1 -> {
                        newText = "$it/"
                        binding.creditCardDateInputEditText.setText(newText)
                        binding.creditCardDateInputEditText.setSelection(newText.length)
                    }
                    // Typing a third digit straight after the month, with no slash yet, gives
                    // "12/3" from "123".
                    start == 2 && before == 0 && count == 1 && it[2].isDigit() -> {
                        newText = "${it.substring(0, 2)}/${it[2]}"
                        binding.creditCardDateInputEditText.setText(newText)
                        binding.creditCardDateInputEditText.setSelection(newText.length)
                    }
                    // Deleting the first year digit, for example "12/3" to "12/", also removes the
                    // slash, leaving "12".
                    start == 3 && before == 1 && count == 0 -> {
                        newText = it.removeSuffix("/")
                        binding.creditCardDateInputEditText.setText(newText)
                        binding.creditCardDateInputEditText.setSelection(newText.length)
                    }
                    else -> {
                        // Any other edit leaves the date incomplete, so the CVC field is locked
                        // again and any error styling is cleared.
                        binding.creditCardCvcInputLayout.isEnabled = false
                        binding.creditCardDateInputLayout.isErrorEnabled = false
                        binding.creditCardDateInputLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.norrorex_text_input_layout_background)
                        binding.creditCardDateInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                }

                binding.creditCardAddButton.isEnabled = isAddCreditCardButtonEnabled()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpCreditCardNumber() {
        binding.creditCardNumberInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.creditCardImageView.setImageResource(R.drawable.norrorex_ic_credit_card_empty)
            }
        }

        // Groups the card number in blocks of four digits separated by spaces
        var newText = ""
        binding.creditCardNumberInputEditText.setOnTextChangedListener { charSequence, start, before, count ->
            charSequence?.toString()?.let {
                hideAlertContainer()

                // Tracks the number on every edit: the date field is usable only while the number
                // passes the Visa or Mastercard check.
                binding.creditCardDateInputLayout.isEnabled =
                    creditCardValidator.isValidCardNumber(it)

                when {
                    // Typing the fourth digit of a group, at index 3, 8 or 13, appends a space, so
                    // "1234" becomes "1234 ". A full 16-digit number ends up as 19 characters.
                    start == 3 && before == 0 && count == 1 ||
                            start == 8 && before == 0 && count == 1 ||
                            start == 13 && before == 0 && count == 1 -> {
                        newText = "$it "
                        binding.creditCardNumberInputEditText.setText(newText)
                        binding.creditCardNumberInputEditText.setSelection(newText.length)
                    }
                    // A digit typed where a space belongs, at index 4, 9 or 14, gets a space
                    // inserted before it, so "12345" becomes "1234 5".
                    start == 4 && before == 0 && count == 1 && it[start].isDigit() ||
                            start == 9 && before == 0 && count == 1 && it[start].isDigit() ||
                            start == 14 && before == 0 && count == 1 && it[start].isDigit() -> {
                        newText = "${it.substring(0, start)} ${it[start]}"
                        binding.creditCardNumberInputEditText.setText(newText)
                        binding.creditCardNumberInputEditText.setSelection(newText.length)
                    }
                    // Deleting the first digit of a group, at index 5, 10 or 15, also drops the
                    // trailing space, so "1234 5" goes to "1234 " and then to "1234".
                    start % 5 == 0 && before == 1 && count == 0 -> {
                        newText = it.removeSuffix(" ")
                        binding.creditCardNumberInputEditText.setText(newText)
                        binding.creditCardNumberInputEditText.setSelection(newText.length)
                    }
                }

                binding.creditCardAddButton.isEnabled = isAddCreditCardButtonEnabled()
            }
        }
    }

    private fun setUpViewModel() {
        viewModel.viewState.observe(this) {
            when (it) {
                is AddCreditCardViewState.OnError -> {
                    binding.creditCardAddButton.isEnabled = true
                    if (it.error.type == Failure.Type.CARD && it.error.message != null) {
                        binding.creditCartAlertTextView.text = it.error.message
                        binding.creditCartAlertContainer.isVisible = true
                    }
                }
                is AddCreditCardViewState.OnRegister -> {
                    // Tells the caller that a card was registered, replacing the cancelled result
                    // set in onCreate.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Cancelled is the default result, so leaving by back or any other way without registering
        // reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)

        currency = intent.getStringExtra(CURRENCY_KEY)

        disabledInitialFields()

        setUpContainer()
        setUpBackButton()
        setUpCreditCardNumber()
        setUpCreditCardDate()
        setUpCreditCardCVC()
        setUpAddCreditCardButton()
        setUpViewModel()

    }

    companion object {
        /**
         * The caller puts the currency string in the launching intent under this key.
         */
        const val CURRENCY_KEY = "currency_key"
    }

}
