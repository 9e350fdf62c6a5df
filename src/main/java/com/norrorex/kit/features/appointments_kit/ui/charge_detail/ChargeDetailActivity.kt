/*
 * Shows the charge for one appointment and lets the user cancel it after a confirmation dialog.
 * onCreate passes the intent's appointment id to the view model, observes its state and then sends
 * Load. A Loaded state is drawn by render, and the cancel button opens a lazily built dialog whose
 * confirm button sends Cancel. A Cancelled state closes the dialog and leaves the screen.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norrorex.core.utils.priceFormatted
import com.norrorex.core.utils.round
import com.norrorex.core.utils.toStringFormatted
import com.norrorex.kit.databinding.ActivityChargeDetailBinding
import com.norrorex.kit.databinding.DialogConfirmCancelAppointmentBinding
import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.ui.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChargeDetailActivity : Hilt_ChargeDetailActivity() {

    companion object {
        /**
         * Intent extra holding the appointment id as a String; onCreate uses an empty id when it
         * is absent.
         */
        const val ID_KEY = "id_key"
    }

    private val viewModel by viewModels<ChargeDetailViewModel>()

    /**
     * Built on first access, which is either the cancel button or a Cancelled state, so onCreate
     * must inflate dialogBinding before either can happen.
     */
    private val dialog by lazy {
        iniConfirmCancelAppointmentAlert()
    }

    private lateinit var binding: ActivityChargeDetailBinding
    private lateinit var dialogBinding: DialogConfirmCancelAppointmentBinding

    /**
     * Puts the expiry date and time into the footer, then bolds the first bracketed run, brackets
     * included; for "ab[cd]e" the slice is "[cd" at index 2, so the span runs from 2 to 6 and
     * covers "[cd]".
     */
    private fun getBottomInfoMessage(appointment: AppointmentModel): SpannableStringBuilder {
        val text = getString(
            com.norrorex.chat.R.string.payment_detail_footer_text,
            appointment.expiresAt?.toStringFormatted("dd/MM/yyyy"),
            appointment.expiresAt?.toStringFormatted("HH:mm"),
        )

        val spannableStringBuilder = SpannableStringBuilder(text)

        // If the text has no brackets or "]" comes before "[", subSequence throws, and the footer
        // is returned unstyled.
        try {
            val subtext = text.subSequence(
                text.indexOf("["),
                text.indexOf("]"),
            )

            // index of the bracketed text
            val amountIndex: Int? = text.indexOf(subtext.toString()).takeIf { it != -1 }

            amountIndex?.let {
                // bold font for the bracketed text
                val font: Typeface = ResourcesCompat.getFont(this, com.norrorex.chat.R.font.gothamrnd_bold)!!

                // The span starts at the opening bracket; the end adds 1 to the slice length,
                // which already counts "[", so "]" is included.
                spannableStringBuilder.setSpan(
                    CustomTypefaceSpan("", font),
                    amountIndex, amountIndex + subtext.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (ignored: Exception) {
        }

        return spannableStringBuilder
    }

    /**
     * Confirming sends Cancel and leaves the dialog open until a Cancelled state arrives, while
     * dismiss only closes it.
     */
    private fun iniConfirmCancelAppointmentAlert(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogBinding.root)

        val dialog = builder.create()

        dialogBinding.btnCancel.setOnClickListener {
            viewModel.onEvent(ChargeDetailEvent.Cancel)
        }

        dialogBinding.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }

        // Transparent background inset 48 pixels on each side, so only the layout's own shape
        // shows.
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48))

        return dialog
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.cancelPaymentButton.setOnClickListener {
            dialog.show()
        }
    }

    private fun render(appointment: AppointmentModel) {
        binding.dateHeaderValue.text = appointment.createdAt?.toStringFormatted("dd/MM/yy")
        Glide.with(this)
            .load(appointment.to?.avatar)
            .apply(RequestOptions.circleCropTransform().error(com.norrorex.chat.R.drawable.ic_profile_picture))
            .into(binding.patientImage)

        binding.patientNameValue.text = appointment.to?.name
        // Amounts are in hundredths: a price of 2500 becomes 25.0 before round is applied.
        binding.chargeConsultationPrice.text = appointment.price?.let {
            (it / 100.0).round().toString()
        }

        // The patient total is the price plus both fees; for example, 2500 + 300 + 75 = 2875,
        // which is shown as 28.75 in the appointment's currency. If any amount is null, the old
        // text stays.
        if (appointment.price != null && appointment.fee != null && appointment.tpvFee != null) {
            val total = appointment.price!! + appointment.fee!! + appointment.tpvFee!!
            binding.chargePatientPriceValue.text = (total / 100.0).priceFormatted(appointment.currency)
        }

        binding.bottomInfoMessage.text = getBottomInfoMessage(appointment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChargeDetailBinding.inflate(layoutInflater)
        dialogBinding = DialogConfirmCancelAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be set before Load is sent, because the request reads it when it starts.
        viewModel.appointmentId = intent.extras?.getString(ID_KEY, "") ?: ""

        // Error states are ignored, so a failed load or cancel leaves the views and the dialog as
        // they were.
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                ChargeDetailViewState.Cancelled -> {
                    dialog.dismiss()
                    onBackPressed()
                }
                is ChargeDetailViewState.Error -> {}
                is ChargeDetailViewState.Loaded -> render(viewState.appointment)
            }
        }

        initListeners()

        viewModel.onEvent(ChargeDetailEvent.Load)
    }
}
