/*
 * Shows a one-line status banner for a single appointment inside this ConstraintLayout, picking a
 * layout by the appointment's type and then its status. initialize stores the appointment and
 * listener and calls render, which empties the banner container and runs one render method. That
 * method inflates its layout into the container, fills in texts or an icon, and wires its button
 * to performButtonAction, which passes the appointment id and status back to the listener. Each
 * render method wires such a click, so listener must be set before any banner exists; initialize
 * sets it before rendering.
 */
package com.norrorex.chat.presentation.features.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.norrorex.chat.R
import com.norrorex.chat.Tracking
import com.norrorex.chat.databinding.NorrorexLayoutMedicalAppointmentStatusBarBinding
import com.norrorex.chat.domain.entities.AppointmentRoom
import com.norrorex.chat.domain.entities.AppointmentStatus
import com.norrorex.chat.domain.entities.AppointmentType
import com.norrorex.chat.presentation.common.extensions.isBetweenNowAnd
import com.norrorex.chat.presentation.common.extensions.isBetweenTwoAndTwentyFour
import com.norrorex.chat.presentation.common.extensions.isToday
import com.norrorex.chat.presentation.common.extensions.toStringFormatted
import com.norrorex.chat.presentation.injection.Injector
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML with attributes.
 */
internal class StatusBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {


  /**
   * The host gets the id and current status together, so one callback can choose the action (open,
   * pay, dismiss) for whichever banner was tapped.
   */
  interface StatusBarListener {
    fun onActionButtonClicked(appointmentId: String, appointmentStatus: AppointmentStatus)
  }

  /**
   * Injector is only consulted on first use, which happens only from the pending banners' button
   * clicks.
   */
  private val tracking: Tracking by lazy { Injector.tracking }
  /**
   * Inflated and attached to this view during construction, so the container exists before
   * initialize or clearViews is called.
   */
  private val binding: NorrorexLayoutMedicalAppointmentStatusBarBinding =
    NorrorexLayoutMedicalAppointmentStatusBarBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Null or unknown values render nothing, because render's when falls through to its empty else
   * branch.
   */
  private var appointment: AppointmentRoom? = null
  /**
   * Reading this before initialize throws; no button exists before then, because render runs only
   * after initialize has assigned it.
   */
  private lateinit var listener: StatusBarListener

  /**
   * Removes only the banner content inside the container, leaving the bound base layout in place;
   * the host can call it to hide the banner.
   */
  fun clearViews() {
    binding.appointmentStatusBarContainer.removeAllViews()
  }

  /**
   * Safe to call repeatedly: render clears the container first, so each call replaces the previous
   * banner rather than stacking a new one.
   */
  fun initialize(appointment: AppointmentRoom?, listener: StatusBarListener) {
    this.appointment = appointment
    this.listener = listener
    render()
  }

  /**
   * Reads the appointment at click time and fires the callback only when both id and status are
   * present; otherwise the tap is ignored.
   */
  private fun performButtonAction() {
    if (appointment?.id != null && appointment?.status != null) {
      listener.onActionButtonClicked(appointment?.id!!, appointment?.status!!)
    }
  }

  /**
   * Clearing first keeps exactly one banner in the container. FUTURE leads to appointment-style
   * layouts, PAST to payment-style ones, and any other type, including null, leaves the container
   * empty.
   */
  private fun render() {
    clearViews()
    when (appointment?.type) {
      AppointmentType.FUTURE -> {
        renderByTypeFuture()
      }
      AppointmentType.PAST -> {
        renderByTypePast()
      }
      else -> { /* Do nothing */ }
    }
  }

  /**
   * With a non-null root and no attach flag, LayoutInflater attaches the new layout and returns
   * the root, so the returned view is the container itself. findViewById on it works only because
   * render emptied the container just before.
   */
  private fun inflateLayout(layoutResource: Int): View {
    return LayoutInflater.from(context).inflate(layoutResource, binding.appointmentStatusBarContainer)
  }

  /**
   * FINISHED and FREE_OF_CHARGE share one layout. Any status not listed here leaves the banner
   * empty.
   */
  private fun renderByTypeFuture() {
    when (appointment?.status) {
      AppointmentStatus.ACCEPTED -> {
        renderAcceptedAppointment()
      }
      AppointmentStatus.CANCELLED -> {
        renderCancelledAppointment()
      }
      AppointmentStatus.DECLINED -> {
        renderDeclinedAppointment()
      }
      AppointmentStatus.EXPIRED -> {
        renderExpiredAppointment()
      }
      AppointmentStatus.PENDING -> {
        renderPendingAppointment()
      }
      AppointmentStatus.UNPAID -> {
        renderUnpaidAppointment()
      }
      AppointmentStatus.FINISHED, AppointmentStatus.FREE_OF_CHARGE -> {
        renderFinishedAppointment()
      }
      else -> { /* Do nothing */ }
    }
  }

  /**
   * Only five statuses have a past-type banner. ACCEPTED, UNPAID, FREE_OF_CHARGE or a null status
   * show nothing for a past appointment.
   */
  private fun renderByTypePast() {
    when (appointment?.status) {
      AppointmentStatus.PENDING -> {
        renderPendingPayment()
      }
      AppointmentStatus.CANCELLED -> {
        renderCancelledPayment()
      }
      AppointmentStatus.FINISHED -> {
        renderFinishedPayment()
      }
      AppointmentStatus.DECLINED -> {
        renderDeclinedPayment()
      }
      AppointmentStatus.EXPIRED -> {
        renderExpiredPayment()
      }
      else -> { /* Do nothing */ }
    }
  }

  /**
   * The timing checks run top to bottom and only the first true branch sets the texts, so a start
   * time matching several checks gets the earliest one. Only the first three branches make the
   * animation visible. If startDate is null, the layout's own texts stay and only the button is
   * configured.
   */
  private fun renderAcceptedAppointment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_accepted)

    var date = ""
    var startTime = ""
    appointment?.startDate?.let {
      // The date uses the locale named by a string resource, so month names follow the app's
      // translation. The time uses the default locale. A null result from formatting becomes an
      // empty string rather than failing.
      date = it.toStringFormatted(format = "dd MMMM yyyy", locale = Locale(context.getString(R.string.norrorex_locale))) ?: ""
      startTime = it.toStringFormatted(format = "HH:mm") ?: ""

      when {
        it.isBetweenNowAnd(TimeUnit.HOURS.toMillis(2)) -> {
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_title).text =
            context.getString(R.string.norrorex_appointment_in_progress_title)
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_subtitle).text =
            context.getString(R.string.norrorex_appointment_in_progress_subtitle)
          view.findViewById<LottieAnimationView>(R.id.appointment_status_bar_anim).visibility =
            View.VISIBLE
        }
        it.isBetweenTwoAndTwentyFour() -> {
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_title).text =
            context.getString(R.string.norrorex_appointment_finished_title)
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_subtitle).text =
            context.getString(R.string.norrorex_appointment_how_was_label)
          view.findViewById<LottieAnimationView>(R.id.appointment_status_bar_anim).visibility =
            View.VISIBLE
        }
        it.isToday() -> {
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_title).text =
            context.getString(R.string.norrorex_you_have_an_appointment_label)
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_subtitle).text =
            context.getString(R.string.norrorex_status_bar_appointment_today_date, startTime)
          view.findViewById<LottieAnimationView>(R.id.appointment_status_bar_anim).visibility =
            View.VISIBLE
        }
        else -> {
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_title).text =
            context.getString(R.string.norrorex_appointment_scheduled_label)
          view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_subtitle).text =
            context.getString(R.string.norrorex_status_bar_appointment_date, date, startTime)
        }
      }
    }

    // The button label is set in code here rather than taken from the layout, and it works the
    // same in every timing branch.
    view.findViewById<Button>(R.id.appointment_status_bar_button).run {
      text = context.getString(R.string.norrorex_see_label)
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  /**
   * Cancelled and declined banners, for both appointments and payments, share one layout and
   * differ only in the icon and the two strings. The close icon reports the current status, so the
   * host can tell which banner was dismissed.
   */
  private fun renderCancelledAppointment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_declined_cancelled)
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_icon).run {
      setImageResource(R.drawable.norrorex_appointment_icon_cancelled)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_title).run {
      text = context.getString(R.string.norrorex_cancel_appointment_title)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_subtitle).run {
      text = context.getString(R.string.norrorex_cancel_appointment_subtitle)
    }
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  /**
   * Same layout and icon as the cancelled appointment, but with charge wording, because it is used
   * for past-type appointments.
   */
  private fun renderCancelledPayment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_declined_cancelled)
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_icon).run {
      setImageResource(R.drawable.norrorex_appointment_icon_cancelled)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_title).run {
      text = context.getString(R.string.norrorex_charge_cancelled_title)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_subtitle).run {
      text = context.getString(R.string.norrorex_charge_cancelled_subtitle)
    }
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  private fun renderDeclinedAppointment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_declined_cancelled)
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_icon).run {
      setImageResource(R.drawable.norrorex_appointment_icon_declined)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_title).run {
      text = context.getString(R.string.norrorex_appointment_declined)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_subtitle).run {
      text = context.getString(R.string.norrorex_appointment_declined_subtitle)
    }
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  /**
   * Differs from the declined appointment banner in both its icon and its charge-specific strings.
   */
  private fun renderDeclinedPayment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_declined_cancelled)
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_icon).run {
      setImageResource(R.drawable.norrorex_payment_icon_declined)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_title).run {
      text = context.getString(R.string.norrorex_charge_declined_title)
    }
    view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_declined_cancelled_subtitle).run {
      text = context.getString(R.string.norrorex_charge_declined_subtitle)
    }
    view.findViewById<ImageView>(R.id.appointment_status_bar_declined_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  /**
   * No text is set here; the expired appointment layout supplies its own content, and only the
   * close action is wired.
   */
  private fun renderExpiredAppointment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_expired)
    view.findViewById<ImageView>(R.id.appointment_status_bar_expired_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  /**
   * Uses a separate payment layout, whose ids differ from the appointment ones, and fills its
   * texts in code.
   */
  private fun renderExpiredPayment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_payment_status_bar_expired)
    view.findViewById<AppCompatTextView>(R.id.payment_status_bar_expired_title).run {
      text = context.getString(R.string.norrorex_charge_expired_title)
    }
    view.findViewById<AppCompatTextView>(R.id.payment_status_bar_expired_subtitle).run {
      text = context.getString(R.string.norrorex_charge_expired_subtitle)
    }
    view.findViewById<ImageView>(R.id.payment_status_bar_expired_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  /**
   * Serves both FINISHED and FREE_OF_CHARGE future appointments, so the host sees either status
   * through the callback.
   */
  private fun renderFinishedAppointment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_finished)
    view.findViewById<ImageView>(R.id.appointment_status_bar_finished_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  private fun renderFinishedPayment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_payment_status_bar_finished)
    view.findViewById<ImageView>(R.id.payment_status_bar_finished_close_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }

  /**
   * The subtitle switches between the today form, which shows the time only, and the full
   * date-and-time form. When startDate is null, the layout's default subtitle is left unchanged.
   */
  private fun renderPendingAppointment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_pending)

    var date = ""
    var startTime = ""
    appointment?.startDate?.let {
      date = it.toStringFormatted(format = "dd MMMM yyyy", locale = Locale(context.getString(R.string.norrorex_locale))) ?: ""
      startTime = it.toStringFormatted(format = "HH:mm") ?: ""
      if (it.isToday()) {
        view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_pending_subtitle).run {
          text = context.getString(R.string.norrorex_status_bar_appointment_today_date, startTime)
        }
      } else {
        view.findViewById<AppCompatTextView>(R.id.appointment_status_bar_pending_subtitle).run {
          text = context.getString(R.string.norrorex_status_bar_appointment_date, date, startTime)
        }
      }
    }

    // The view event is tracked before the callback, and only when an id exists. The callback
    // itself is still skipped inside performButtonAction if the status is missing.
    view.findViewById<Button>(R.id.appointment_status_bar_pending_button).run {
      setOnClickListener {
        appointment?.id?.let {
          tracking.appointmentSee(it)
        }
        performButtonAction()
      }
    }
  }

  /**
   * The past-pending banner shows the default payment layout and tracks the tap the same way the
   * future pending banner does.
   */
  private fun renderPendingPayment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_payment_status_bar_default)
    view.findViewById<Button>(R.id.pending_payment_status_bar_button).run {
      setOnClickListener {
        appointment?.id?.let {
          tracking.appointmentSee(it)
        }
        performButtonAction()
      }
    }
  }

  /**
   * The unpaid layout reuses the appointment_status_bar_button id from the accepted layout; its
   * label comes from the layout, since none is set here.
   */
  private fun renderUnpaidAppointment() {
    val view = inflateLayout(R.layout.norrorex_layout_medical_appointment_status_bar_unpaid)
    view.findViewById<Button>(R.id.appointment_status_bar_button).run {
      setOnClickListener {
        performButtonAction()
      }
    }
  }
}
