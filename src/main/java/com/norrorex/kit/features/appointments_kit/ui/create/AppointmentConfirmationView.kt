/*
 * Shows an appointment confirmation panel whose two buttons forward clicks to a caller-supplied
 * listener. initialize must run before show, because show reads the lateinit appointment and
 * listener, and Kotlin throws on access to either before it is set. show sets the charge section's
 * visibility from the price, wires both buttons and then reveals the container.
 * showEventAddedMessage later replaces the calendar button with a confirmation text.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrorex.kit.databinding.ContentAppointmentCreatedConfirmationBinding
import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel

internal class AppointmentConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface ConfirmationListener {
        fun onGoToChatClick()
        fun onAddToCalendarClick()
    }

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    private val binding = ContentAppointmentCreatedConfirmationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private lateinit var appointment: AppointmentModel
    private lateinit var listener: ConfirmationListener

    fun initialize(
        appointment: AppointmentModel,
        listener: ConfirmationListener
    ): AppointmentConfirmationView {
        this.appointment = appointment
        this.listener = listener
        return this
    }

    fun show() {
        // A null price leaves the charge container's visibility as it is, while a price that
        // converts to 0 or below hides it.
        appointment.price?.let {
            val price = it.toInt()
            binding.receiveChargeContainer.visibility = if (price > 0) View.VISIBLE else View.GONE
        }

        binding.backToChatButton.setOnClickListener {
            listener.onGoToChatClick()
        }
        binding.addToCalendarButton.setOnClickListener {
            listener.onAddToCalendarClick()
        }

        binding.container.visibility = View.VISIBLE
    }

    fun showEventAddedMessage() {
        binding.addToCalendarButton.visibility = View.GONE
        binding.confirmEventAddedTextView.visibility = View.VISIBLE
    }
}
