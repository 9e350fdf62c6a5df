/*
 * Drives a full-screen payment overlay that starts as a progress panel and then switches to a
 * confirmation panel describing an appointment. Call initialize before showConfirm, because the
 * confirmation path reads the lateinit appointment, and the button clicks read the lateinit
 * listener. showLoading makes the root and the progress panel visible, and showConfirm swaps the
 * progress panel for the confirmation panel. showConfirm then picks one of three renderers from
 * the appointment's payment flag and total price. hideLoading hides the whole overlay, and
 * showEventAddedMessage swaps the calendar button for a confirmation text.
 */
package com.norrorex.chat.presentation.features.appointment.appointment_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexPaymentProgessViewBinding
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.presentation.common.extensions.getCurrencySymbol
import com.norrorex.chat.presentation.common.extensions.isBeforeNow
import com.norrorex.chat.presentation.common.extensions.roundToEuros
import com.norrorex.chat.presentation.common.extensions.toStringFormatted
import java.util.Locale

class PaymentLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, which would
     * happen on any button click.
     */
    private lateinit var listener: PaymentLoadingListener
    private lateinit var appointment: Appointment
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = NorrorexPaymentProgessViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun initialize(appointment: Appointment, listener: PaymentLoadingListener) {
        this.appointment = appointment
        this.listener = listener
    }

    fun showLoading() {
        binding.paymentLoadingRootContainer.visibility = View.VISIBLE
        binding.paymentProgressViewContainer.visibility = View.VISIBLE
        // Hiding the confirmation panel here lets a repeated call return the view to the progress
        // state.
        binding.paymentConfirmViewContainer.visibility = View.GONE
        binding.paymentProgressViewMessage.text = context.getString(R.string.norrorex_payment_in_progress_title)
        binding.paymentProgressViewSubMessage.text = context.getString(R.string.norrorex_payment_in_progress_subtitle)
    }

    /**
     * The root container is not touched here, so it stays visible only if showLoading ran earlier
     * and hideLoading has not.
     */
    fun showConfirm() {
        binding.paymentProgressViewContainer.visibility = View.GONE
        binding.paymentConfirmViewContainer.visibility = View.VISIBLE
        // Calling setOnClickListener again replaces the earlier listeners, so repeated calls do
        // not stack handlers.
        initButtonListeners()

        // The load is bound to this view's lifecycle, and the placeholder drawable is shown if the
        // load fails.
        Glide.with(this@PaymentLoadingView)
            .load(appointment.from?.avatar)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.norrorex_avatar_placeholder)
            .into(binding.paymentConfirmViewImage)

        // A payment always takes precedence; otherwise a positive total selects the
        // paid-appointment text and anything else selects the free-appointment text.
        if (appointment.isPayment()) {
            renderPayment()
        } else {
            if (appointment.isTotalPricePositive()) {
                renderValidPriceAppointment()
            } else {
                renderZeroPriceAppointment()
            }
        }
    }

    fun hideLoading() {
        binding.paymentLoadingRootContainer.visibility = View.GONE
    }

    private fun initButtonListeners() {
        binding.paymentConfirmViewCloseButton.setOnClickListener {
            listener.onCloseButtonClick()
        }
        // Going to the chat is reported through the same callback as closing, so the listener
        // cannot tell the two apart.
        binding.paymentConfirmViewGoToChatButton.setOnClickListener {
            listener.onCloseButtonClick()
        }
        binding.paymentConfirmViewAddToCalendarButton.setOnClickListener {
            listener.onAddToCalendarButtonClick()
        }
    }

    /**
     * Once shown, the event-added text stays until showConfirm runs again and a renderer resets
     * the calendar button.
     */
    fun showEventAddedMessage() {
        binding.paymentConfirmViewAddToCalendarButton.visibility = View.GONE
        binding.paymentConfirmViewEventAddedTextView.visibility = View.VISIBLE
    }

    private fun renderPayment() {
        binding.paymentConfirmViewMessage.text =
            context.getString(R.string.norrorex_charge_confirmed_title)

        // The amount is the rounded total followed directly by the currency symbol with no space,
        // and the sender name is null when from is null.
        binding.paymentConfirmViewSubMessage.text = context.getString(
            R.string.norrorex_confirm_charge_accepted_message,
            "${appointment.totalPrice().roundToEuros()}${appointment.currency.getCurrencySymbol()}",
            appointment.from?.name
        )

        binding.paymentConfirmViewGoToChatButton.visibility = View.VISIBLE
        // A charge never offers adding it to the calendar, whatever its date.
        binding.paymentConfirmViewAddToCalendarButton.visibility = View.GONE
    }

    private fun renderValidPriceAppointment() {
        // Weekday and month use the locale from norrorex_locale, while day and time use the
        // formatter's default. A null start date passes null for all four parts.
        binding.paymentConfirmViewSubMessage.text = context.getString(
            R.string.norrorex_confirm_payment_accepted_message,
            appointment.startDate?.toStringFormatted("EEEE", locale = Locale(
                context.getString(R.string.norrorex_locale))
            ),
            appointment.startDate?.toStringFormatted("dd"),
            appointment.startDate?.toStringFormatted("MMMM", locale = Locale(
                context.getString(R.string.norrorex_locale)
            )),
            appointment.startDate?.toStringFormatted("HH:mm")
        )

        binding.paymentConfirmViewGoToChatButton.visibility = View.VISIBLE
        // Only upcoming appointments can be added to the calendar
        if (appointment.startDate != null &&
            appointment.startDate?.isBeforeNow() == false) {
            // An upcoming appointment gets the confirmed title, while a past or undated one gets
            // the paid title.
            binding.paymentConfirmViewMessage.text =
                context.getString(R.string.norrorex_appointment_confirmed)
            binding.paymentConfirmViewAddToCalendarButton.visibility = View.VISIBLE
        } else {
            binding.paymentConfirmViewMessage.text =
                context.getString(R.string.norrorex_appointment_paid)
            binding.paymentConfirmViewAddToCalendarButton.visibility = View.GONE
        }
    }

    /**
     * The title is always the confirmed one, whatever the date, unlike the priced case.
     */
    private fun renderZeroPriceAppointment() {
        binding.paymentConfirmViewMessage.text =
            context.getString(R.string.norrorex_appointment_confirmed)

        binding.paymentConfirmViewSubMessage.text = context.getString(
            R.string.norrorex_confirm_appointment_accepted_message,
            appointment.startDate?.toStringFormatted("EEEE", locale = Locale(
                context.getString(R.string.norrorex_locale)
            )),
            appointment.startDate?.toStringFormatted("dd"),
            appointment.startDate?.toStringFormatted("MMMM", locale = Locale(
                context.getString(R.string.norrorex_locale)
            )),
            appointment.startDate?.toStringFormatted("HH:mm")
        )

        binding.paymentConfirmViewGoToChatButton.visibility = View.VISIBLE
        // Uses the same upcoming-date rule as the priced case to decide whether the calendar
        // button is shown.
        if (appointment.startDate != null &&
            appointment.startDate?.isBeforeNow() == false) {
            binding.paymentConfirmViewAddToCalendarButton.visibility = View.VISIBLE
        } else {
            binding.paymentConfirmViewAddToCalendarButton.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host to react to the confirmation panel's buttons.
     */
    interface PaymentLoadingListener {
        fun onAddToCalendarButtonClick()
        fun onCloseButtonClick()
    }
}
