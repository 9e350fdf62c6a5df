/*
 * Shows one status banner for a single appointment, or, when there is no appointment, a prompt to
 * create one or to deal with a failed KYC check. initialize stores the appointment, professional
 * and listener, then calls render. render empties the container and picks a layout from the
 * appointment type and status, then fills in texts and click handlers. Taps go back to the host
 * through StatusBarListener; action and close buttons use performButtonAction, which reads the
 * appointment at tap time. onDismiss drops the appointment and renders again, so the bar falls
 * back to the initial prompt.
 */
package com.norrorex.kit.features.feature_chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.norrorex.chat.R
import com.norrorex.core.utils.isBetweenTimeAnd
import com.norrorex.core.utils.isBetweenTwoAndTwentyFour
import com.norrorex.core.utils.isToday
import com.norrorex.core.utils.toStringFormatted
import com.norrorex.kit.features.appointments_kit.domain.AppointmentRoomModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
import com.norrorex.kit.features.feature_professional.domain.KYCStatus
import com.norrorex.kit.features.feature_professional.domain.PaymentProvider
import com.norrorex.kit.features.feature_professional.domain.ProfessionalModel
import java.util.Date
import java.util.concurrent.TimeUnit

class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks the host implements; this view calls them only from click handlers set during
     * render.
     */
    interface StatusBarListener {
        fun onActionButtonClicked(
            appointmentId: String,
            appointmentStatusModel: AppointmentStatusModel,
            appointmentType: AppointmentTypeModel
        )

        fun onAddButtonClicked()

        fun onAlertButtonClicked(kycStatus: KYCStatus)
    }

    /**
     * Set only by initialize; a tap on a banner rendered by onDismiss before initialize would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var listener: StatusBarListener
    /**
     * Null means the initial prompt is rendered; onDismiss resets it to null.
     */
    private var appointment: AppointmentRoomModel? = null
    /**
     * Read only for kycStatus and paymentProvider; when it is null every comparison on those
     * fields is false.
     */
    private var professional: ProfessionalModel? = null


    /**
     * Removes the banner from the previous render, so the container holds at most one banner at a
     * time.
     */
    private fun clearViews() {
        findViewById<FrameLayout>(R.id.appointment_status_bar_container).removeAllViews()
    }

    /**
     * With a non-null root, LayoutInflater.inflate attaches the layout to the container and
     * returns the container, not the new layout. So findViewById in the callers' apply blocks
     * searches the container, which clearViews has just emptied.
     */
    private fun inflateLayout(layoutResource: Int): View =
        LayoutInflater.from(context)
            .inflate(layoutResource, findViewById<ViewGroup>(R.id.appointment_status_bar_container))

    /**
     * Reads the fields when the tap happens, not when the banner was drawn; if any of id, status
     * or type is null the tap does nothing.
     */
    private fun performButtonAction() {
        val appointmentId = appointment?.id
        val appointmentStatus = appointment?.status
        val appointmentType = appointment?.type

        if (appointmentId != null && appointmentStatus != null && appointmentType != null) {
            listener.onActionButtonClicked(
                appointmentId,
                appointmentStatus,
                appointmentType
            )
        }
    }

    /**
     * No appointment type shows the initial prompt. FUTURE picks appointment banners by status,
     * and PAST picks payment banners.
     */
    private fun render() {
        clearViews()
        when (appointment?.type) {
            null -> renderInitialState()
            AppointmentTypeModel.FUTURE -> renderAppointment()
            AppointmentTypeModel.PAST -> renderPayment()
        }
    }

    /**
     * The branch order sets priority: in progress, then the two-to-twenty-four-hour window, then
     * later today, then the pending-style fallback. The first three branches replace title and
     * button text and show the animation. The fallback keeps the layout's own title, button text
     * and animation visibility. Example: a start at 18:30 today that matches neither window gives
     * a subtitle formatted with "18:30".
     */
    private fun renderAcceptedAppointment() {
        inflateLayout(R.layout.content_status_bar_appointment_accepted).apply {

            // Passes 2 hours in milliseconds (7,200,000). The result is Boolean?, null when
            // appointment or startDate is null, hence the explicit null checks below.
            val endTimeAppointment = appointment?.startDate?.isBetweenTimeAnd(TimeUnit.HOURS.toMillis(2))

            val isBetweenTwoAndTwentyFourHours = appointment?.startDate?.isBetweenTwoAndTwentyFour()

            if (endTimeAppointment != null && endTimeAppointment) {
                findViewById<TextView>(R.id.status_bar_title).text =
                    context.getString(R.string.appointment_banner_appointmnet_in_progress_title)
                findViewById<TextView>(R.id.status_bar_subtitle).text =
                    context.getString(R.string.appointment_banner_appointment_in_progress_subtitle)
                findViewById<Button>(R.id.status_bar_button).text =
                    context.getString(R.string.manage_button_label)
                findViewById<LottieAnimationView>(R.id.appointment_status_bar_anim).visibility = View.VISIBLE
            } else if (isBetweenTwoAndTwentyFourHours != null && isBetweenTwoAndTwentyFourHours) {
                findViewById<TextView>(R.id.status_bar_title).text =
                    context.getString(R.string.appointment_banner_appointment_between_two_and_twentyfour_title)
                findViewById<TextView>(R.id.status_bar_subtitle).text =
                    context.getString(R.string.appointment_banner_appointment_between_two_and_twentyfour_subtitle)
                findViewById<Button>(R.id.status_bar_button).text =
                    context.getString(R.string.manage_button_label)
                findViewById<LottieAnimationView>(R.id.appointment_status_bar_anim).visibility = View.VISIBLE
            } else if (appointment?.startDate?.isToday() == true) {
                findViewById<TextView>(R.id.status_bar_title).text =
                    context.getString(R.string.appointment_banner_appointment_accepted_today_title)
                findViewById<TextView>(R.id.status_bar_subtitle).text =
                    context.getString(
                        R.string.appointment_banner_appointment_accepted_today_subtitle,
                        appointment?.startDate?.toStringFormatted("HH:mm")
                    )
                findViewById<Button>(R.id.status_bar_button).text =
                    context.getString(R.string.manage_button_label)
                findViewById<LottieAnimationView>(R.id.appointment_status_bar_anim).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.status_bar_subtitle).text =
                    context.getString(
                        R.string.appointment_banner_appointment_pending_subtitle,
                        appointment?.startDate?.toStringFormatted("dd/MM"),
                        appointment?.startDate?.toStringFormatted("HH:mm")
                    )
            }

            // Set after whichever branch ran, so every variant of this banner forwards the tap.
            findViewById<Button>(R.id.status_bar_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * FINISHED reuses the payment-finished banner. Any status not listed leaves the container
     * empty after clearViews.
     */
    private fun renderAppointment() {
        when (appointment?.status) {
            AppointmentStatusModel.PENDING -> renderPendingAppointment()
            AppointmentStatusModel.FINISHED -> renderFinishedPayment()
            AppointmentStatusModel.DECLINED -> renderDeclinedAppointment()
            AppointmentStatusModel.CANCELLED -> renderCancelledAppointment()
            AppointmentStatusModel.EXPIRED -> renderExpiredAppointment()
            AppointmentStatusModel.ACCEPTED -> renderAcceptedAppointment()
            AppointmentStatusModel.UNPAID -> renderUnpaidAppointment()
            AppointmentStatusModel.FREE_OF_CHARGE -> renderFreeOfChargeAppointment()
            AppointmentStatusModel.OWED -> renderOwedAppointment()
            else -> {}
        }
    }

    /**
     * Reuses the payment-cancelled layout with appointment texts. The close button reports the
     * current status through performButtonAction rather than hiding the bar itself.
     */
    private fun renderCancelledAppointment() {
        inflateLayout(R.layout.content_status_bar_payment_cancelled).apply {
            findViewById<TextView>(R.id.status_bar_title).text =
                context.getString(R.string.appointment_cancel_banner_title)
            findViewById<TextView>(R.id.status_bar_subtitle).text =
                context.getString(R.string.appointment_cancel_banner_subtitle)
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * Keeps the layout's own icon and texts; only the close handler is attached.
     */
    private fun renderCancelledPayment() {
        inflateLayout(R.layout.content_status_bar_payment_cancelled).apply {
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * Needs no appointment data, so it calls onAddButtonClicked directly.
     */
    private fun renderCreateAppointment() {
        inflateLayout(R.layout.content_status_bar_initial).apply {
            findViewById<Button>(R.id.status_bar_button).setOnClickListener {
                listener.onAddButtonClicked()
            }
        }
    }

    /**
     * Shares the cancelled layout, so the icon is also replaced to tell the two apart.
     */
    private fun renderDeclinedAppointment() {
        inflateLayout(R.layout.content_status_bar_payment_cancelled).apply {
            findViewById<ImageView>(R.id.status_bar_icon).setImageResource(R.drawable.ic_appointment_declined)
            findViewById<TextView>(R.id.status_bar_title).text =
                context.getString(R.string.appointment_declined_banner_title)
            findViewById<TextView>(R.id.status_bar_subtitle).text =
                context.getString(R.string.appointment_declined_banner_subtitle)
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    private fun renderDeclinedPayment() {
        inflateLayout(R.layout.content_status_bar_payment_declined).apply {
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * Replaces icon and texts on the payment-expired layout for the appointment variant.
     */
    private fun renderExpiredAppointment() {
        inflateLayout(R.layout.content_status_bar_payment_expired).apply {
            findViewById<ImageView>(R.id.status_bar_icon).setImageResource(R.drawable.ic_appointment_expired)
            findViewById<TextView>(R.id.status_bar_title).text =
                context.getString(R.string.appointment_declined_expired_title)
            findViewById<TextView>(R.id.status_bar_subtitle).text =
                context.getString(R.string.appointment_declined_expired_subtitle)
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }


    private fun renderExpiredPayment() {
        inflateLayout(R.layout.content_status_bar_payment_expired).apply {
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * The tap passes the professional's current kycStatus; if that is null the tap does nothing.
     */
    private fun renderFailedKyc() {
        inflateLayout(R.layout.content_status_bar_failed_kyc).apply {
            findViewById<Button>(R.id.status_bar_button).setOnClickListener {
                professional?.kycStatus?.let { kycStatus -> listener.onAlertButtonClicked(kycStatus) }
            }
        }
    }

    /**
     * The subtitle is swapped for any kycStatus other than SUCCESS, including when professional or
     * kycStatus is null. Shared by FUTURE and PAST FINISHED appointments.
     */
    private fun renderFinishedPayment() {
        inflateLayout(R.layout.content_status_bar_payment_finished).apply {
            if (professional?.kycStatus != KYCStatus.SUCCESS) {
                findViewById<TextView>(R.id.status_bar_subtitle).text =
                    context.getString(R.string.appointment_banner_payment_finished_subtitle_without_kyc)
            }
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    private fun renderFreeOfChargeAppointment() {
        inflateLayout(R.layout.content_status_bar_payment_finished).apply {
            this@StatusBarView.findViewById<TextView>(R.id.status_bar_title).text =
                context.getString(R.string.appointment_done)
            this@StatusBarView.findViewById<TextView>(R.id.status_bar_subtitle).text =
                context.getString(R.string.appointment_free_of_charge_subtitle)
            findViewById<ImageView>(R.id.status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }


    /**
     * The first branch wins. For example, MANGOPAY with a FAILED kycStatus still shows the create
     * prompt. The failed-KYC banner appears only for FAILED with another provider, and every other
     * case also shows the create prompt. `or` is the non-short-circuit Boolean operator, so both
     * comparisons run.
     */
    private fun renderInitialState() {
        when {
            ((professional?.paymentProvider == PaymentProvider.MANGOPAY) or
                    (professional?.kycStatus == KYCStatus.SUCCESS)) -> renderCreateAppointment()
            professional?.kycStatus == KYCStatus.FAILED -> renderFailedKyc()
            else -> renderCreateAppointment()
        }
    }

    /**
     * This layout uses its own close button id, owed_status_bar_close_button, not
     * status_bar_close_button.
     */
    private fun renderOwedAppointment() {
        inflateLayout(R.layout.content_status_bar_appointment_owed).apply {
            findViewById<ImageView>(R.id.owed_status_bar_close_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * PAST appointments cover only these five statuses; any other status leaves the bar empty.
     */
    private fun renderPayment() {
        when (appointment?.status) {
            AppointmentStatusModel.PENDING -> renderPendingPayment()
            AppointmentStatusModel.FINISHED -> renderFinishedPayment()
            AppointmentStatusModel.DECLINED -> renderDeclinedPayment()
            AppointmentStatusModel.CANCELLED -> renderCancelledPayment()
            AppointmentStatusModel.EXPIRED -> renderExpiredPayment()
            else -> {}
        }
    }

    /**
     * The subtitle gets two format arguments, day/month then hour:minute, for example "05/03" and
     * "18:30".
     */
    private fun renderPendingAppointment() {
        inflateLayout(R.layout.content_status_bar_appointment_pending).apply {
            findViewById<TextView>(R.id.status_bar_subtitle).text = context.getString(
                R.string.appointment_banner_appointment_pending_subtitle,
                appointment?.startDate?.toStringFormatted("dd/MM"),
                appointment?.startDate?.toStringFormatted("HH:mm")
            )
            findViewById<Button>(R.id.status_bar_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    private fun renderPendingKyc() {
        inflateLayout(R.layout.content_status_bar_initial).apply {
            findViewById<TextView>(R.id.status_bar_subtitle).text =
                context.getString(R.string.appointment_banner_mercadopago_pending_subtitle)
            findViewById<Button>(R.id.status_bar_button).text =
                context.getString(R.string.shared_see)
            findViewById<Button>(R.id.status_bar_button).setOnClickListener {
                professional?.kycStatus?.let { kycStatus -> listener.onAlertButtonClicked(kycStatus) }
            }
        }
    }

    /**
     * Keeps the layout's own texts; the button forwards the tap with the PENDING status and PAST
     * type.
     */
    private fun renderPendingPayment() {
        inflateLayout(R.layout.content_status_bar_payment_pending).apply {
            findViewById<Button>(R.id.status_bar_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * Texts change only once the retry deadline has passed. If retriedUntil is 10:00 and now is
     * 10:05, compareTo returns a positive value and the texts are replaced. At exactly 10:00, or
     * with no deadline, the layout's texts stay.
     */
    private fun renderUnpaidAppointment() {
        inflateLayout(R.layout.content_status_bar_appointment_unpaid).apply {
            val retriedUntil = appointment?.retriedUntil
            if (retriedUntil != null && Date().compareTo(retriedUntil) > 0 ) {
                findViewById<TextView>(R.id.status_bar_title).text = context.getString(R.string.charge_without_response_label)
                findViewById<TextView>(R.id.status_bar_subtitle).text = context.getString(R.string.manage_your_appointment_label)
            }
            findViewById<Button>(R.id.status_bar_button).setOnClickListener {
                performButtonAction()
            }
        }
    }

    /**
     * Keeps professional and listener, so the fallback prompt is chosen from the same professional
     * data.
     */
    fun onDismiss() {
        appointment = null
        render()
    }

    /**
     * Fields are assigned before render because every render path reads them. It can be called
     * again with new data to redraw the bar.
     */
    fun initialize(
        appointment: AppointmentRoomModel?,
        professional: ProfessionalModel?,
        listener: StatusBarListener
    ) {
        this.appointment = appointment
        this.professional = professional
        this.listener = listener
        render()
    }

    /**
     * Inflates the base layout that holds appointment_status_bar_container, which clearViews and
     * inflateLayout depend on. It runs after the property initializers above it, during
     * construction.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.content_status_bar, this)
    }
}
