/*
 * Fills one appointment row from an Appointment model. The row shows either a payment or an
 * appointment, decided by isPayment(). bind splits the model into separate bind steps for the
 * background, type, date, name, speciality, icon, amount, status and click target. Each step
 * chooses its resources from the payment flag, the status and whether the total price is positive.
 * When no branch of a step's when matches, that view keeps whatever an earlier bind set on the
 * recycled row.
 */
package com.norrorex.chat.presentation.features.appointments

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexItemAppointmentBinding
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.AppointmentStatus
import com.norrorex.chat.presentation.common.extensions.getCurrencySymbol
import com.norrorex.chat.presentation.common.extensions.roundToEuros
import com.norrorex.chat.presentation.common.extensions.toStringFormatted
import java.util.Date
import java.util.Locale

class AppointmentViewHolder(
    private val binding: NorrorexItemAppointmentBinding,
    private val onItemClickListener: (String, AppointmentStatus) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A payment row is dated by its creation time and an appointment row by its start date. Every
     * step is called on every bind, so each view is reset for the new item.
     */
    fun bind(model: Appointment) {
        bindBackground(model.status, model.isPayment())
        bindType(model.isPayment(), model.status)
        bindDate(if (model.isPayment()) model.createdAt else model.startDate)
        bindProfessionalName(model.from?.name)
        bindProfessionalSpeciality(model.from?.speciality)
        bindStatusIcon(model.isPayment(), model.status)
        bindAmount(model.isPayment(), model.status, model.totalPrice(), model.currency, model.isTotalPricePositive())
        bindStatus(model.isPayment(), model.status, model.isTotalPricePositive())
        bindListener(model.id, model.status)
    }

    /**
     * The amount is rounded only when the total is positive; otherwise the label is "0" followed
     * by the currency symbol. For example, a zero or negative total always shows as "0" plus the
     * symbol.
     */
    private fun bindAmount(isPayment: Boolean, status: AppointmentStatus?, amount: Int, currency: String?, positive: Boolean) {
        val symbol = currency.getCurrencySymbol()
        val amountLabel = if (positive) amount.roundToEuros() else "0"
        binding.appointmentAmount.text = "$amountLabel$symbol"

        // The two non-payment branches together cover every status, including null, so the colour
        // is always set. A null status gets purple.
        when {
            isPayment -> {
                binding.appointmentAmount.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_message_system_text))
            }

            !isPayment && status != AppointmentStatus.UNPAID -> {
                binding.appointmentAmount.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_purple))
            }

            !isPayment && status == AppointmentStatus.UNPAID -> {
                binding.appointmentAmount.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_negative))
            }
        }
    }

    /**
     * PENDING is the only status whose background differs between payments and appointments.
     * ACCEPTED and UNPAID use the same drawable for both, and any other status leaves the
     * background unchanged.
     */
    private fun bindBackground(status: AppointmentStatus?, isPayment: Boolean) {
        when {
            !isPayment && status == AppointmentStatus.PENDING -> {
                binding.appointmentBackground.background = ContextCompat.getDrawable(itemView.context, R.drawable.norrorex_item_pending_appointment_background)
            }

            isPayment && status == AppointmentStatus.PENDING -> {
                binding.appointmentBackground.background = ContextCompat.getDrawable(itemView.context, R.drawable.norrorex_item_pending_payment_background)
            }

            status == AppointmentStatus.ACCEPTED -> {
                binding.appointmentBackground.background = ContextCompat.getDrawable(itemView.context, R.drawable.norrorex_item_accepted_appointment_background)
            }

            status == AppointmentStatus.UNPAID -> {
                binding.appointmentBackground.background = ContextCompat.getDrawable(itemView.context, R.drawable.norrorex_item_unpaid_appointment_background)
            }
        }
    }

    /**
     * The date part uses the locale from the norrorex_locale resource, while the time part uses
     * the extension's default. The text is the date, a bullet, the time and a trailing "h". A null
     * date clears the text.
     */
    private fun bindDate(date: Date?) {
        val fmtDate = date?.toStringFormatted(
            "dd/MM/yy",
            Locale(itemView.context.getString(R.string.norrorex_locale))
        )
        val fmtTime = date?.toStringFormatted("HH:mm")
        binding.appointmentDate.text = if (date == null) "" else "$fmtDate • $fmtTime" + "h"
    }

    /**
     * The listener is removed when the id or status is missing, so a recycled row cannot report
     * the previous item's id.
     */
    private fun bindListener(id: String?, status: AppointmentStatus?) {
        if (id != null && status != null) {
            binding.root.setOnClickListener { onItemClickListener.invoke(id, status) }
        } else {
            binding.root.setOnClickListener(null)
        }
    }

    private fun bindProfessionalName(name: String?) {
        binding.professionalName.text = name
    }

    private fun bindProfessionalSpeciality(speciality: String?) {
        binding.professionalSpeciality.text = speciality
    }

    /**
     * A payment always shows the pending-payment label, whatever its status. Appointments that are
     * PENDING or ACCEPTED choose between the payment and plain labels by whether the total is
     * positive. UNPAID is red whatever the total.
     */
    private fun bindStatus(isPayment: Boolean, status: AppointmentStatus?, positive: Boolean) {
        when {
            isPayment -> {
                binding.appointmentStatus.text =
                    itemView.context.getString(R.string.norrorex_appointment_pending_payment_label)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_message_system_text))
            }

            !isPayment && status == AppointmentStatus.PENDING && positive -> {
                binding.appointmentStatus.text =
                    itemView.context.getString(R.string.norrorex_appointment_pending_accept_payment_label)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_purple))
            }

            !isPayment && status == AppointmentStatus.PENDING && !positive -> {
                binding.appointmentStatus.text =
                    itemView.context.getString(R.string.norrorex_appointment_pending_accept_label)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_purple))
            }

            !isPayment && status == AppointmentStatus.ACCEPTED && positive -> {
                binding.appointmentStatus.text =
                    itemView.context.getString(R.string.norrorex_appointment_accepted_paid_label)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_purple))
            }

            !isPayment && status == AppointmentStatus.ACCEPTED && !positive -> {
                binding.appointmentStatus.text =
                    itemView.context.getString(R.string.norrorex_appointment_accepted_label)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_purple))
            }

            !isPayment && status == AppointmentStatus.UNPAID -> {
                binding.appointmentStatus.text =
                    itemView.context.getString(R.string.norrorex_appointment_unpaid_title)
                binding.appointmentStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_negative))
            }
        }
    }

    /**
     * Payments always get the pending payment icon. For appointments the icon follows the status
     * alone, and the total is not consulted.
     */
    private fun bindStatusIcon(isPayment: Boolean, status: AppointmentStatus?) {
        when {
            isPayment -> {
                binding.appointmentStatusIcon.setImageResource(R.drawable.norrorex_payment_icon_pending)
            }

            !isPayment && status == AppointmentStatus.PENDING -> {
                binding.appointmentStatusIcon.setImageResource(R.drawable.norrorex_icon_status_bar_appointment_default)
            }

            !isPayment && status == AppointmentStatus.ACCEPTED -> {
                binding.appointmentStatusIcon.setImageResource(R.drawable.norrorex_appointment_icon_paid)
            }

            !isPayment && status == AppointmentStatus.UNPAID -> {
                binding.appointmentStatusIcon.setImageResource(R.drawable.norrorex_appointment_icon_pending)
            }
        }
    }

    /**
     * Both appointment branches set the same label and differ only in colour, red for UNPAID and
     * purple otherwise, including null.
     */
    private fun bindType(isPayment: Boolean, status: AppointmentStatus?) {
        when {
            isPayment -> {
                binding.appointmentType.text = itemView.context.getString(R.string.norrorex_charge_received_title)
                binding.appointmentType.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_message_system_text))
            }

            !isPayment && status != AppointmentStatus.UNPAID -> {
                binding.appointmentType.text = itemView.context.getString(R.string.norrorex_appointment_label)
                binding.appointmentType.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_purple))
            }

            !isPayment && status == AppointmentStatus.UNPAID -> {
                binding.appointmentType.text = itemView.context.getString(R.string.norrorex_appointment_label)
                binding.appointmentType.setTextColor(ContextCompat.getColor(itemView.context, R.color.norrorex_negative))
            }
        }
    }
}
