/*
 * Shows one appointment's detail screen and turns the user's taps into events for
 * AppointmentDetailViewModel. onCreate inflates the screen, reads the appointment id from the
 * intent extras, subscribes to the view model's viewState and then sends Load, so every later
 * change arrives as a view state. A Loaded state rebuilds all six AlertDialogs and renders the
 * appointment. The other states show one of those dialogs or patch the status area in place, so
 * they rely on a Loaded state having come first. The rendered appointment is kept in a field that
 * the button listeners, the compose payment alert and the calendar-event builder all read.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norrorex.chat.R
import com.norrorex.core.utils.doRequestPermissions
import com.norrorex.core.utils.hasPermissions
import com.norrorex.core.utils.priceFormatted
import com.norrorex.core.utils.round
import com.norrorex.core.utils.shouldShowRationale
import com.norrorex.core.utils.toStringFormatted
import com.norrorex.kit.base.utils_kit.goToSettings
import com.norrorex.kit.databinding.ActivityAppointmentDetailBinding
import com.norrorex.kit.databinding.DialogAppointmentChargeResentBinding
import com.norrorex.kit.databinding.DialogConfirmCancelAppointmentBinding
import com.norrorex.kit.databinding.DialogFinishUnpaidAppointmentBinding
import com.norrorex.kit.databinding.DialogFinishUnpaidExpiredAppointmentBinding
import com.norrorex.kit.databinding.DialogFinishUnpaidInPeriodAppointmentBinding
import com.norrorex.kit.databinding.DialogThanksForYourWorkBinding
import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
import com.norrorex.kit.features.appointments_kit.ui.ManagePaymentAppointmentAlert
import com.norrorex.kit.features.appointments_kit.ui.modefy.AppointmentModifyActivity
import com.norrorex.kit.features.appointments_kit.ui.modefy.ModifyExtraInfo
import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel
import com.norrorex.kit.features.feature_professional.domain.PaymentProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale

/**
 * Hilt injects this activity, and the view model comes from the viewModels delegate, so it
 * outlives configuration changes.
 */
@AndroidEntryPoint
class AppointmentDetailActivity : Hilt_AppointmentDetailActivity() {

    /**
     * Created lazily on first access; onCreate sets its appointmentId before sending Load.
     */
    private val viewModel by viewModels<AppointmentDetailViewModel>()

    private lateinit var binding: ActivityAppointmentDetailBinding
    /**
     * Each dialog binding is inflated in onCreate and again by its init method, which replaces the
     * field with the binding whose root the current dialog shows.
     */
    private lateinit var cancelAppointmentBinding:
        DialogConfirmCancelAppointmentBinding
    private lateinit var finishUnpaidAppointmentBinding: DialogFinishUnpaidAppointmentBinding
    private lateinit var dialogThanksForYourWorkBinding:
        DialogThanksForYourWorkBinding
    private lateinit var dialogAppointmentChargeResentBinding:
        DialogAppointmentChargeResentBinding
    private lateinit var dialogUnpaidInPeriodAlertBinding:
        DialogFinishUnpaidInPeriodAppointmentBinding
    private lateinit var dialogFinishUnpaidExpiredAppointmentBinding:
        DialogFinishUnpaidExpiredAppointmentBinding

    /**
     * The six dialogs stay null until the first Loaded state builds them, so any show() or
     * dismiss() through ?. before that does nothing.
     */
    private var cancelDialog: AlertDialog? = null
    private var finishUnpaidDialog: AlertDialog? = null
    private var unpaidInPeriodAlert: AlertDialog? = null
    private var unpaidExpiredAlert: AlertDialog? = null
    private var chargeResentAlert: AlertDialog? = null
    private var thanksDialog: AlertDialog? = null
    /**
     * The last appointment passed to render. It is null until the first Loaded state, so until
     * then the modify button and the calendar action do nothing.
     */
    private var appointment: AppointmentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every binding is inflated before setContentView, but only binding.root becomes the
        // activity content; the dialog roots are attached later through AlertDialog.setView.
        binding = ActivityAppointmentDetailBinding.inflate(layoutInflater)
        cancelAppointmentBinding =
            DialogConfirmCancelAppointmentBinding.inflate(layoutInflater)
        finishUnpaidAppointmentBinding =
            DialogFinishUnpaidAppointmentBinding.inflate(layoutInflater)
        dialogThanksForYourWorkBinding =
            DialogThanksForYourWorkBinding.inflate(layoutInflater)
        dialogAppointmentChargeResentBinding =
            DialogAppointmentChargeResentBinding.inflate(layoutInflater)
        dialogUnpaidInPeriodAlertBinding =
            DialogFinishUnpaidInPeriodAppointmentBinding.inflate(layoutInflater)
        dialogFinishUnpaidExpiredAppointmentBinding =
            DialogFinishUnpaidExpiredAppointmentBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A missing extras bundle and a missing key both give an empty id. The id must be set
        // before onReady sends Load below.
        viewModel.appointmentId = intent.extras?.getString(ID_KEY, "") ?: ""
        // States other than Loaded only patch views or show dialogs that an earlier Loaded state
        // built.
        viewModel.viewState.observe(this@AppointmentDetailActivity) { viewState ->
            when (viewState) {
                is AppointmentDetailViewState.Loaded -> {
                    // Dialogs are rebuilt on every Loaded state, which resets any text an earlier
                    // state changed, such as the cancel dialog's paid title or the in-period
                    // title.
                    initThankForYourWorkAlert()
                    initFinishUnpaidAppointmentAlert()
                    initChargeForwardAlert()
                    initUnpaidInPeriodAlert()
                    initUnpaidExpiredAlert()
                    // Only the cancel dialog takes arguments, because its title and subtitle
                    // depend on the loaded status and payment provider.
                    initConfirmCancelAppointmentAlert(
                        viewState.appointment.status,
                        viewState.paymentProvider
                    )
                    // render runs after the dialogs exist and stores the appointment that the
                    // listeners read.
                    render(viewState.appointment, viewState.hasEvent)
                }

                AppointmentDetailViewState.ShowFinishAppointmentConfirmationView -> {
                    // The finished state shows the thanks dialog and updates the screen locally
                    // without reloading: both prices read zero, the three action buttons are
                    // hidden and the status turns to the finished label.
                    thanksDialog?.show()
                    binding.appointmentConsultationPrice.text = "0"
                    // The currency comes from the last rendered appointment; if nothing was
                    // rendered, null is passed.
                    binding.appointmentPatientPriceValue.text =
                        0.priceFormatted(
                            appointment?.currency
                        )
                    binding.finishAppointmentButton.visibility = View.GONE
                    binding.modifyAppointmentButton.visibility = View.GONE
                    binding.cancelAppointmentButton.visibility = View.GONE
                    binding.appointmentStatusValue.text =
                        getString(R.string.finished_label)
                    binding.appointmentStatusValue.setTextColor(
                        getColor(R.color.norrorex_medium_turquoise)
                    )
                    binding.appointmentStatusImage.setImageResource(
                        R.drawable.ic_check_confirmation
                    )
                }

                is AppointmentDetailViewState.Error -> {
                }

                AppointmentDetailViewState.Cancelled -> {
                    // The cancel dialog is closed before the activity goes back, so its window
                    // does not outlive the screen.
                    cancelDialog?.dismiss()
                    this.onBackPressed()
                }

                AppointmentDetailViewState.ShowFinishUnpaidAlert -> {
                    finishUnpaidDialog?.show()
                }

                AppointmentDetailViewState.ShowChargeResentAlert -> {
                    // After a resent charge the screen shows the pending-of-payment status with
                    // the forward icon and message. This matches what render shows for an unpaid
                    // appointment whose retriedUntil is still in the future, and modify and cancel
                    // are hidden.
                    chargeResentAlert?.show()
                    binding.modifyAppointmentButton.visibility = View.GONE
                    binding.cancelAppointmentButton.visibility = View.GONE
                    binding.appointmentStatusValue.text =
                        getString(R.string.appointment_pending_of_payment)
                    binding.appointmentStatusValue.setTextColor(
                        getColor(R.color.negative)
                    )
                    binding.appointmentStatusImage.setImageResource(R.drawable.ic_pay_failed)
                    binding.appointmentForwardIcon.visibility = View.VISIBLE
                    binding.appointmentForwardMessage.visibility = View.VISIBLE
                }

                is AppointmentDetailViewState.ShowUnpaidInPeriodAlert -> {
                    // The title is set on the field's binding, which is the one inside
                    // unpaidInPeriodAlert only because initUnpaidInPeriodAlert reassigned the
                    // field when it built the dialog. daysInPeriod fills the string's format
                    // argument.
                    dialogUnpaidInPeriodAlertBinding.finishUnpaidInPeriodTitle.text =
                        getString(
                            R.string.finish_unpaid_appointment_in_period_title,
                            viewState.daysInPeriod
                        )
                    unpaidInPeriodAlert?.show()
                }

                AppointmentDetailViewState.ShowUnpaidExpiredAlert -> {
                    unpaidExpiredAlert?.show()
                }

                AppointmentDetailViewState.ShowOwedState -> {
                    // The owed state shows the banner and hides finish, modify and cancel plus the
                    // forward icon and message, so no appointment action remains on this screen.
                    binding.owedBanner.visibility = View.VISIBLE
                    binding.finishAppointmentButton.visibility = View.GONE
                    binding.modifyAppointmentButton.visibility = View.GONE
                    binding.cancelAppointmentButton.visibility = View.GONE
                    binding.appointmentForwardIcon.visibility = View.GONE
                    binding.appointmentForwardMessage.visibility = View.GONE
                    binding.appointmentStatusValue.text =
                        getString(R.string.shared_unpaid)
                    binding.appointmentStatusValue.setTextColor(
                        getColor(R.color.negative)
                    )
                    binding.appointmentStatusImage.setImageResource(
                        R.drawable.ic_pay_failed
                    )
                }
            }
        }

        // Listeners read the appointment and dialogs through nullable fields at tap time, so they
        // can be wired before any state arrives.
        initListeners()
        onReady()
    }

    override fun onReady() {
        // Asks the view model to load the appointment for the id set in onCreate; the result comes
        // back through the observer as a Loaded state.
        viewModel.onEvent(AppointmentDetailEvent.Load)
    }

    /**
     * Builds the dialog shown after finishing; its only button closes it.
     */
    private fun initThankForYourWorkAlert() {
        dialogThanksForYourWorkBinding = DialogThanksForYourWorkBinding.inflate(layoutInflater)
        thanksDialog = AlertDialog.Builder(this).apply {
            setView(dialogThanksForYourWorkBinding.root)
        }.create()
        dialogThanksForYourWorkBinding.confirmButton.setOnClickListener {
            thanksDialog?.dismiss()
        }
        // A transparent InsetDrawable with a 48 pixel inset on every side replaces the window
        // background, so the layout's own shape shows with a margin around it. Every dialog here
        // uses the same background.
        thanksDialog?.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT), 48)
        )
    }

    /**
     * Builds the cancel confirmation. Confirming sends Cancel but leaves the dialog open; the
     * Cancelled state dismisses it.
     */
    private fun initConfirmCancelAppointmentAlert(
        status: AppointmentStatusModel?,
        paymentProvider: PaymentProvider?
    ) {
        cancelAppointmentBinding =
            DialogConfirmCancelAppointmentBinding.inflate(layoutInflater)
        cancelDialog = AlertDialog.Builder(this).apply {
            setView(cancelAppointmentBinding.root)
        }.create()

        // Only an accepted appointment paid through the provider compared here gets the
        // paid-cancellation texts. Any other combination, including a null status or provider,
        // keeps the layout's default texts.
        if (status == AppointmentStatusModel.ACCEPTED &&
            paymentProvider == PaymentProvider.MERCADOPAGO
        ) {
            cancelAppointmentBinding.confirmCancelTitle.text =
                getString(R.string.cancel_appointment_payed_dialog_title)
            cancelAppointmentBinding.confirmCancelSubtitle.text =
                getString(R.string.cancel_appointment_payed_dialog_subtitle)
        }

        cancelAppointmentBinding.btnCancel.setOnClickListener {
            viewModel.onEvent(AppointmentDetailEvent.Cancel)
        }

        cancelAppointmentBinding.btnDismiss.setOnClickListener {
            cancelDialog?.dismiss()
        }
        cancelDialog?.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT), 48)
        )
    }

    /**
     * Offers three choices for an unpaid appointment: retry the charge, finish free of charge, or
     * close. Each button closes the dialog before sending any event.
     */
    private fun initFinishUnpaidAppointmentAlert() {
        finishUnpaidAppointmentBinding = DialogFinishUnpaidAppointmentBinding.inflate(layoutInflater)
        finishUnpaidDialog = AlertDialog.Builder(this).apply {
            setView(finishUnpaidAppointmentBinding.root)
        }.create()

        finishUnpaidAppointmentBinding.retryButton.setOnClickListener {
            finishUnpaidDialog?.dismiss()
            viewModel.onEvent(AppointmentDetailEvent.RetryAppointment)
        }

        finishUnpaidAppointmentBinding.finishFreeOfChargeButton.setOnClickListener {
            finishUnpaidDialog?.dismiss()
            viewModel.onEvent(AppointmentDetailEvent.FinishFreeOfCharge)
        }

        finishUnpaidAppointmentBinding.closeButton.setOnClickListener {
            finishUnpaidDialog?.dismiss()
        }
        finishUnpaidDialog?.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT), 48)
        )
    }

    /**
     * Its title is set by the ShowUnpaidInPeriodAlert state just before showing. Close and agree
     * only close it, while the free-of-charge button also sends FinishFreeOfCharge.
     */
    private fun initUnpaidInPeriodAlert() {
        dialogUnpaidInPeriodAlertBinding =
            DialogFinishUnpaidInPeriodAppointmentBinding.inflate(layoutInflater)
        unpaidInPeriodAlert = AlertDialog.Builder(this).apply {
            setView(dialogUnpaidInPeriodAlertBinding.root)
        }.create()

        dialogUnpaidInPeriodAlertBinding.closeButton.setOnClickListener {
            unpaidInPeriodAlert?.dismiss()
        }
        dialogUnpaidInPeriodAlertBinding.agreeButton.setOnClickListener {
            unpaidInPeriodAlert?.dismiss()
        }
        dialogUnpaidInPeriodAlertBinding.finishFreeOfChargeButton.setOnClickListener {
            unpaidInPeriodAlert?.dismiss()
            viewModel.onEvent(AppointmentDetailEvent.FinishFreeOfCharge)
        }
        unpaidInPeriodAlert?.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT), 48)
        )
    }

    /**
     * This variant adds a fourth choice and is the only dialog that sends FinishOwed.
     */
    private fun initUnpaidExpiredAlert() {
        dialogFinishUnpaidExpiredAppointmentBinding =
            DialogFinishUnpaidExpiredAppointmentBinding.inflate(layoutInflater)
        unpaidExpiredAlert = AlertDialog.Builder(this).apply {
            setView(dialogFinishUnpaidExpiredAppointmentBinding.root)
        }.create()

        dialogFinishUnpaidExpiredAppointmentBinding.closeButton.setOnClickListener {
            unpaidExpiredAlert?.dismiss()
        }
        dialogFinishUnpaidExpiredAppointmentBinding.retryButton.setOnClickListener {
            unpaidExpiredAlert?.dismiss()
            viewModel.onEvent(AppointmentDetailEvent.RetryAppointment)
        }
        dialogFinishUnpaidExpiredAppointmentBinding.finishFreeOfChargeButton.setOnClickListener {
            unpaidExpiredAlert?.dismiss()
            viewModel.onEvent(AppointmentDetailEvent.FinishFreeOfCharge)
        }
        dialogFinishUnpaidExpiredAppointmentBinding.finishOwedButton.setOnClickListener {
            unpaidExpiredAlert?.dismiss()
            viewModel.onEvent(AppointmentDetailEvent.FinishOwed)
        }
        unpaidExpiredAlert?.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT), 48)
        )
    }

    /**
     * Confirmation shown after a charge is resent; its button only closes it.
     */
    private fun initChargeForwardAlert() {
        dialogAppointmentChargeResentBinding =
            DialogAppointmentChargeResentBinding.inflate(layoutInflater)
        chargeResentAlert = AlertDialog.Builder(this).apply {
            setView(dialogAppointmentChargeResentBinding.root)
        }.create()

        dialogAppointmentChargeResentBinding.confirmBt.setOnClickListener {
            chargeResentAlert?.dismiss()
        }
        chargeResentAlert?.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT), 48)
        )
    }

    /**
     * Every call adds a new ComposeView to the content. The composable's three callbacks map to
     * retrying the charge, finishing free of charge and plain dismissal.
     */
    private fun showManagePaymentAlert() {
        val alert = ComposeView(this)
        // dismiss removes the view from its parent; the safe cast makes a second call a no-op once
        // the view has no parent.
        val dismiss = { (alert.parent as? ViewGroup)?.removeView(alert); Unit }
        alert.setContent {
            ManagePaymentAppointmentAlert(
                resendPaymentAppointment = { dismiss(); viewModel.onEvent(AppointmentDetailEvent.RetryAppointment) },
                closeWithoutPriceAppointment = { dismiss(); viewModel.onEvent(AppointmentDetailEvent.FinishFreeOfCharge) },
                onDismissRequest = dismiss
            )
        }
        // The view is added with zero width and height.
        addContentView(alert, ViewGroup.LayoutParams(0, 0))
    }

    /**
     * Fills the screen from a loaded appointment. A null hasEvent counts as false, so the
     * add-to-calendar button shows.
     */
    private fun render(
        appointment: AppointmentModel,
        hasEvent: Boolean?
    ) {
        this.appointment = appointment

        // A null date passes null through the safe call, leaving the text empty.
        binding.dateHeaderValue.text =
            appointment.createdAt?.toStringFormatted("dd/MM/yy")
        // Glide loads the avatar with a circle crop; a failed load or a null avatar shows the
        // profile drawable.
        Glide.with(this).load(appointment.to?.avatar).apply(
            RequestOptions.circleCropTransform().error(R.drawable.ic_profile_picture)
        ).into(binding.patientImage)
        binding.patientNameValue.text = appointment.to?.name
        // The weekday format uses a Locale built from the locale string resource, so day names
        // follow the app's translation rather than the device setting.
        binding.dateInfoValue.text =
            appointment.startDate?.toStringFormatted(
                "EEEE, dd/MM",
                Locale(getString(R.string.locale))
            )
        binding.dateInfoTimeValue.text =
            appointment.startDate?.toStringFormatted("HH:mm")

        if (hasEvent == true) {
            binding.dateInfoCalendarButton.visibility = View.GONE
            binding.dateInfoEventAdded.visibility = View.VISIBLE
        } else {
            // The underline is added with a bitwise OR, keeping the existing paint flags.
            binding.dateInfoCalendarButton.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                visibility = View.VISIBLE
            }
            binding.dateInfoEventAdded.visibility = View.GONE
        }

        // The price is divided by 100, so a price of 12345 gives 123.45 before round(). A null
        // price sets the text to null.
        binding.appointmentConsultationPrice.text = appointment.price?.let {
            (it.toInt().toDouble() / 100).round().toString()
        }

        // The patient total is price + fee + tpvFee, divided by 100. For example, 1500 + 150 + 50
        // = 1700 is shown as 17.0, formatted with the appointment's currency. If any of the three
        // is null, the previous text is left unchanged.
        val consultationPrice = appointment.price?.toInt()
        val commission = appointment.fee?.toInt()
        val extraFee = appointment.tpvFee?.toInt()
        if (consultationPrice != null &&
            commission != null &&
            extraFee != null
        ) {
            binding.appointmentPatientPriceValue.text =
                (
                    (consultationPrice + commission + extraFee).toDouble() / 100
                    )
                    .priceFormatted(
                        appointment.currency
                    )
        }
        // The status decides the label, colour and icon. Statuses other than the three below leave
        // these views as they were.
        when (appointment.status) {
            AppointmentStatusModel.UNPAID -> {
                val retriedUntil = appointment.retriedUntil
                if (retriedUntil != null) {
                    // Dates compare by timestamp. A retriedUntil still in the future shows the
                    // pending-of-payment state, while one equal to or before now shows the
                    // no-response label.
                    if (Date() < retriedUntil) {
                        binding.appointmentStatusValue.text =
                            getString(R.string.appointment_pending_of_payment)
                        binding.appointmentForwardIcon.visibility = View.VISIBLE
                        binding.appointmentForwardMessage.visibility = View.VISIBLE
                    } else {
                        binding.appointmentStatusValue.text =
                            getString(R.string.charge_without_response_label)
                    }
                } else {
                    binding.appointmentStatusValue.text =
                        getString(R.string.shared_unpaid)
                }
                // Every unpaid variant hides cancel and modify and uses the negative colour with
                // the failed-payment icon.
                binding.cancelAppointmentButton.visibility = View.GONE
                binding.modifyAppointmentButton.visibility = View.GONE
                binding.appointmentStatusValue.setTextColor(
                    getColor(R.color.negative)
                )
                binding.appointmentStatusImage.setImageResource(R.drawable.ic_pay_failed)
            }

            AppointmentStatusModel.ACCEPTED -> {
                binding.appointmentStatusValue.text =
                    getString(R.string.appointment_accepted_and_pay)
                binding.appointmentStatusValue.setTextColor(
                    getColor(R.color.primary)
                )
                binding.appointmentStatusImage.setImageResource(
                    R.drawable.ic_appointment_detail_accepted
                )
            }

            AppointmentStatusModel.PENDING -> {
                binding.appointmentStatusValue.text =
                    getString(R.string.appointment_pending_to_accept_and_pay)
                binding.appointmentStatusValue.setTextColor(
                    getColor(R.color.primary)
                )
                binding.appointmentStatusImage.setImageResource(R.drawable.ic_appointment_detail_pending)
            }

            else -> {
            }
        }
    }

    /**
     * Wires the screen's buttons once. Dialogs are read when a button is tapped, so taps reach the
     * latest dialogs built by a Loaded state.
     */
    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            this.onBackPressed()
        }
        binding.dateInfoCalendarButton.setOnClickListener {
            validateCalendarPermissions();
        }
        binding.cancelAppointmentButton.setOnClickListener {
            cancelDialog?.show()
        }
        // An unpaid appointment whose charge was never resent gets the manage-payment alert.
        binding.finishAppointmentButton.setOnClickListener {
            // Every other case sends MarkAsDone, including UNPAID with a retriedUntil set and a
            // null appointment.
            if (appointment?.status == AppointmentStatusModel.UNPAID && appointment?.retriedUntil == null) {
                showManagePaymentAlert()
            } else {
                viewModel.onEvent(AppointmentDetailEvent.MarkAsDone)
            }
        }
        binding.modifyAppointmentButton.setOnClickListener {
            // Does nothing before an appointment has been rendered. Otherwise it passes the id,
            // patient name, avatar and start date to the modify screen.
            appointment?.let {
                val intent = Intent(
                    this@AppointmentDetailActivity,
                    AppointmentModifyActivity::class.java
                )
                intent.putExtra(
                    "extra_info_key",
                    ModifyExtraInfo(
                        it.id,
                        it.to?.name,
                        it.to?.avatar,
                        it.startDate
                    )
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Both calendar permissions are checked together. If they are held, the event is added at
     * once; otherwise the request path below runs.
     */
    private fun validateCalendarPermissions() {
        if (!hasPermissions(
                this@AppointmentDetailActivity,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            requestPermissions()
        } else {
            addCalendarEvent()
        }
    }

    private fun requestPermissions() {
        // When the helper reports that a rationale should be shown, the user is sent to the app
        // settings instead. Otherwise the permissions are requested with CALENDAR_REQ_CODE, and
        // the answer comes back through onRequestPermissionsResult.
        if (shouldShowRationale(
                this,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            this.goToSettings()
        } else {
            doRequestPermissions(
                CALENDAR_REQ_CODE,
                this,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CALENDAR_REQ_CODE -> {
                // An empty result array means the request was interrupted, so no event is added.
                if (grantResults.isEmpty()) return
                grantResults.forEach {
                    // Because forEach is inline, this return leaves the whole method. For example,
                    // results [GRANTED, DENIED] stop here and no event is added.
                    if (it != PackageManager.PERMISSION_GRANTED) return
                }
                addCalendarEvent()
            }
        }
    }

    /**
     * Builds the calendar event from the rendered appointment and sends it to the view model.
     * Nothing happens when there is no appointment or its id is null.
     */
    private fun addCalendarEvent() {
        this.appointment?.id?.let { id ->
            val title = getString(
                R.string.appointment_calendar_event_title,
                this@AppointmentDetailActivity.appointment?.to?.name
            )
            // A missing room id or patient hash becomes an empty string, so the chat link is still
            // built, with empty query values.
            val roomId = this@AppointmentDetailActivity.appointment?.roomId ?: ""
            val patientHash = this@AppointmentDetailActivity.appointment?.to?.hash.orEmpty()
            val chatLink = "https://www.clinic.example/pro/chat?id=$roomId&patient_hash=$patientHash"
            // The description is the localized text, then a newline, then the chat link.
            val description = getString(
                R.string.appointment_calendar_event_desc,
                this@AppointmentDetailActivity.appointment?.to?.name
            ) + "\n" + chatLink
            // A missing start date falls back to the current time.
            val date = this@AppointmentDetailActivity.appointment?.startDate ?: Date()
            val calendarEventModel = CalendarEventDetailModel(
                id,
                title,
                date,
                description
            )
            viewModel.onEvent(AppointmentDetailEvent.AddCalendar(calendarEventModel))
        }
    }

    companion object {
        /**
         * Intent extra key under which callers pass the appointment id as a String.
         */
        const val ID_KEY = "id_key"
        /**
         * Request code that onRequestPermissionsResult matches to recognise the calendar request.
         */
        private const val CALENDAR_REQ_CODE = 1
    }
}
