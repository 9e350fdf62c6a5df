/*
 * Shows the payment screen for one appointment and drives its payment. The appointment id arrives
 * as an intent extra and is sent to the view model as a Load event. Each state the view model
 * emits is mapped to a render, error, 3-D Secure, success, decline or calendar handler. Render
 * stores the appointment and card in fields, and the click handlers later read those fields.
 * Accepting either opens the add-card screen or sends a PayAppointment event with browser data. If
 * the view model then asks for 3-D Secure, ThreeDSActivity runs, and its transaction id comes back
 * as an AcceptAppointment event. After a successful payment the loading view offers to add a
 * calendar event, which needs both calendar permissions.
 */
package com.norrorex.chat.presentation.features.appointment.appointment_payment

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norrorex.chat.R
import com.norrorex.chat.Tracking
import com.norrorex.chat.databinding.NorrorexActivityAppointmentPaymentBinding
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.AppointmentStatus
import com.norrorex.chat.domain.entities.CalendarEventDetail
import com.norrorex.chat.domain.entities.CreditCard
import com.norrorex.chat.domain.entities.CreditCardType
import com.norrorex.chat.domain.entities.PaymentProvider
import com.norrorex.chat.presentation.common.doRequestPermissions
import com.norrorex.chat.presentation.common.hasPermissions
import com.norrorex.chat.presentation.common.shouldShowRationale
import com.norrorex.chat.presentation.common.extensions.toStringFormatted
import com.norrorex.chat.presentation.common.extensions.isPositive
import com.norrorex.chat.presentation.common.extensions.windowHeight
import com.norrorex.chat.presentation.common.extensions.windowWidth
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.features.appointment.add_creditcard.AddCreditCardActivity
import com.norrorex.chat.presentation.features.appointment.terms.TermsActivity
import com.norrorex.chat.presentation.features.appointment.threeds.ThreeDSActivity
import com.norrorex.chat.presentation.injection.Injector
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The fields appointmentId, appointment and creditCard hold the screen's state. The last two stay
 * null until the first OnLoad state reaches render, so every click handler checks them for null
 * before use.
 */
internal class AppointmentPaymentActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the appointment id. Without it no Load event is sent and none of
         * the bind methods run.
         */
        const val APPOINTMENT_ID = "appointment_id"
        /**
         * Request code for the calendar permission pair. It is sent in requestPermissions and
         * matched in onRequestPermissionsResult.
         */
        private const val CALENDAR_REQ_CODE = 1
    }

    private var appointmentId: String? = null
    private var appointment: Appointment? = null
    /**
     * Found in the layout and set again on every render. Before the first load it is null, so the
     * show and hide helpers do nothing.
     */
    private var paymentLoadingView: PaymentLoadingView? = null
    private var creditCard: CreditCard? = null
    private val creditCardValidator by lazy { Injector.creditCardValidator }
    private val viewModel by lazy { Injector.getAppointmentPaymentViewModel(this) }
    private val tracking by lazy { Injector.tracking }
    private val binding by lazy { NorrorexActivityAppointmentPaymentBinding.inflate(layoutInflater) }
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A RESULT_OK result reloads the appointment, so the new card comes back
     * through OnLoad and render. Any other result changes nothing.
     */
    private val addCardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            appointmentId?.let {
                viewModel.onEvent(AppointmentPaymentEvent.Load(it))
            }
        }
    }

    /**
     * Takes the result of the 3-D Secure screen. On success its transaction id completes the
     * payment. Any other result removes the loading overlay. The connection banner shows only when
     * the extra is explicitly false, because a missing extra defaults to true.
     */
    private val secureThreeDS: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val transactionId = result.data?.getStringExtra("transaction_id_extra")
            if (appointmentId != null && transactionId != null) {
                viewModel.onEvent(
                    AppointmentPaymentEvent.AcceptAppointment(
                        appointmentId!!,
                        transactionId
                    )
                )
            }
        } else {
            hidePaymentLoading()
            if (result.data?.getBooleanExtra(
                    "connection_state_extra",
                    true
                ) == false
            ) {
                showHeaderAlert(getString(R.string.norrorex_connection_error_label))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListeners()
        initPermissionDeniedView()
        // Read before the observer is attached and before the first Load, because both of these
        // and every click handler use this field.
        this.appointmentId = intent.getStringExtra(APPOINTMENT_ID)

        // OnLoad can arrive more than once, for example after a card is added. Each time it
        // rebinds the whole screen, including the alert and the loading view.
        viewModel.appointmentViewState.observe(this) { state: AppointmentPaymentViewState ->
            when (state) {
                is AppointmentPaymentViewState.OnLoad -> {
                    render(state.appointment, state.creditCard)
                }

                is AppointmentPaymentViewState.OnError -> {
                    onError(state.error)
                }

                is AppointmentPaymentViewState.OnSecureModeRequired -> {
                    onSecureMode(state.secureModeRequiredUrl)
                }

                is AppointmentPaymentViewState.OnExecuted -> {
                    onPaymentSuccess()
                }

                is AppointmentPaymentViewState.OnDeclined -> {
                    // A declined appointment leaves the screen the same way the back button does.
                    onBackPressed()
                }

                is AppointmentPaymentViewState.OnCalendarEventAdded -> {
                    paymentLoadingView?.showEventAddedMessage()
                }
            }
        }
        appointmentId?.let { viewModel.onEvent(AppointmentPaymentEvent.Load(it)) }
    }

    private fun initPermissionDeniedView() {
        binding.permissionView.initialize(
            getString(R.string.norrorex_calendar_access_message),
            { goToAppSettings() }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CALENDAR_REQ_CODE -> {
                // If request is cancelled, the result arrays are empty
                if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
                addCalendarEvent()
            }
        }
    }

    /**
     * Every failure removes the loading overlay. Payment and 3-D Secure failures show the server's
     * message, network failures show a localized label, and other types show no banner.
     */
    private fun onError(error: Failure) {
        hidePaymentLoading()
        when (error.type) {
            Failure.Type.PAYMENT, Failure.Type._3DS -> showHeaderAlert(error.message)
            Failure.Type.NETWORK -> showHeaderAlert(getString(R.string.norrorex_connection_error_label))
            else -> {}
        }
    }

    /**
     * Passes the redirect URL and the loaded appointment's payment provider to ThreeDSActivity.
     * The secureThreeDS callback receives its result.
     */
    private fun onSecureMode(secureModeRedirectUrl: String) {
        val intent = Intent(this, ThreeDSActivity::class.java)
            .putExtra("secure_url", secureModeRedirectUrl)
            .putExtra("payment_provider", appointment?.paymentProvider)

        secureThreeDS.launch(intent)
    }

    private fun onPaymentSuccess() {
        paymentLoadingView?.showConfirm()
    }

    /**
     * Stores the appointment and card first, because the click handlers and the calendar code read
     * these fields rather than the emitted state.
     */
    private fun render(appointment: Appointment, creditCard: CreditCard?) {
        this.appointment = appointment
        this.creditCard = creditCard
        bindTitle(appointment.isPayment())
        bindAppointmentAlert(appointment)
        bindAppointmentHeader(appointment)
        bindAcceptButton(
            appointment, creditCard
        )
        bindPaymentLoadingView(appointment)
    }

    private fun bindAppointmentAlert(appointment: Appointment) {
        // An unpaid status shows the pending banner. Any other status hides the banner, which also
        // clears an error banner left from before a reload.
        when (appointment.status) {
            AppointmentStatus.UNPAID -> {
                showHeaderAlert(
                    message = getString(R.string.norrorex_appointment_unpaid_error_label),
                    iconResource = R.drawable.norrorex_appointment_icon_pending
                )
            }

            else -> {
                hideHeaderAlert()
            }
        }
    }

    private fun bindTitle(isPayment: Boolean) {
        if (isPayment) {
            binding.toolbarTitle.text = getString(R.string.norrorex_payment_detail_title)
        } else {
            binding.toolbarTitle.text = getString(R.string.norrorex_appointment_detail_title)
        }
    }

    /**
     * Used both for error banners and for the unpaid notice. The icon defaults to the generic
     * alert.
     */
    private fun showHeaderAlert(message: String?, @DrawableRes iconResource: Int = R.drawable.norrorex_ic_alert) {
        binding.paymentErrorAlert.visibility = View.VISIBLE
        binding.alertLabel.text = message
        binding.alertIcon.setImageResource(iconResource)
    }

    private fun hideHeaderAlert() {
        binding.paymentErrorAlert.visibility = View.GONE
    }

    private fun showPaymentLoading() {
        paymentLoadingView?.showLoading()
    }

    private fun hidePaymentLoading() {
        paymentLoadingView?.hideLoading()
    }

    private fun bindAppointmentHeader(appointment: Appointment) {
        bindProfessionalName(appointment.from?.name)
        bindProfessionalAvatar(appointment.from?.avatar)
        bindDate(appointment.startDate)
    }

    /**
     * The date row appears only when both formatted strings are non-null; otherwise its visibility
     * is left unchanged. The date uses day, full month name and year in the locale from the string
     * resource. The hour uses 24-hour time, for example 14:05.
     */
    private fun bindDate(appointmentDate: Date?) {
        if (appointmentDate != null) {
            val appointmentDateParsed = appointmentDate.toStringFormatted(
                format = "dd MMMM yyyy",
                locale = Locale(getString(R.string.norrorex_locale))
            )
            val appointmentHourParsed = appointmentDate.toStringFormatted(
                format = "HH:mm"
            )

            if (appointmentDateParsed != null && appointmentHourParsed != null) {
                binding.appointmentDate.text = appointmentDateParsed
                binding.appointmentHour.text = appointmentHourParsed
                binding.separator.visibility = View.VISIBLE
                binding.appointmentDateContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads the avatar cropped to a circle. A failed load shows the avatar placeholder instead.
     */
    private fun bindProfessionalAvatar(avatar: String?) {
        Glide.with(this)
            .load(avatar)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.norrorex_avatar_placeholder)
            .into(binding.professionalImage)
    }

    private fun bindProfessionalName(name: String?) {
        binding.professionalName.text = name
    }

    /**
     * Applies three independent checks. The button is enabled when there is nothing to pay, when a
     * card is on file, or when the provider is MercadoPago. Example: unpaid, positive price, no
     * card, card provider. The decline button is hidden, the label becomes pay, and the enabled
     * state is left as it is.
     */
    private fun bindAcceptButton(
        appointment: Appointment,
        creditCard: CreditCard?
    ) {
        if (appointment.status == AppointmentStatus.UNPAID) {
            binding.declineButton.visibility = View.GONE
            binding.acceptButton.text = getString(R.string.norrorex_appointment_pay)
        }

        if (!appointment.isTotalPricePositive() || creditCard != null || appointment.paymentProvider == PaymentProvider.MERCADOPAGO) {
            binding.acceptButton.isEnabled = true
        }

        // A zero price replaces the label with accept, even after the unpaid branch set it to pay.
        if (!appointment.isTotalPricePositive()) {
            binding.acceptButton.text = getString(R.string.norrorex_dialog_accept)
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.acceptButton.setOnClickListener {
            // A price to pay through a card provider with no card on file opens the card screen
            // first; its result reloads the appointment and the card.
            if (creditCard == null && appointment?.isTotalPricePositive() == true &&
                appointment?.paymentProvider != PaymentProvider.MERCADOPAGO
            ) {
                launchAddCreditCardActivity()
                return@setOnClickListener
            }
            // Clears any earlier banner and shows the overlay before sending the request. The
            // overlay is removed later by onError or by a failed 3-D Secure result.
            appointmentId?.let { id ->
                hideHeaderAlert()
                showPaymentLoading()
                // The user agent comes from a new WebView, so the request carries the string this
                // device's web view would send.
                val browserAgent = WebView(this).settings.userAgentString

                // Sends browser details with the pay request. These include the accept header,
                // locale language, window size, time zone offset and user agent.
                val appointmentPayAction = AppointmentPaymentEvent.PayAppointment(
                    appointmentId = id,
                    cardId = if (appointment?.paymentProvider != PaymentProvider.MERCADOPAGO) creditCard?.id else null,
                    acceptHeader = "application/json,text/javascript,*/*;q=0.01",
                    javaEnabled = true,
                    language = getString(R.string.norrorex_locale),
                    colorDepth = 1,
                    screenHeight = windowHeight,
                    screenWidth = windowWidth,
                    timeZoneOffset = getDifferenceFromGMT(),
                    userAgent = browserAgent,
                    javascriptEnabled = true
                )

                viewModel.onEvent(appointmentPayAction)
            }
        }

        binding.declineButton.setOnClickListener {
            appointmentId?.let {
                viewModel.onEvent(AppointmentPaymentEvent.DeclineAppointment(it))
            }
        }

        binding.termsAndConditions.setOnClickListener { launchTermsAndConditions() }
    }

    private fun launchTermsAndConditions() {
        val options = ActivityOptions.makeCustomAnimation(
            this, R.anim.norrorex_right_side_in, R.anim.norrorex_hold
        )
        startActivity(Intent(this, TermsActivity::class.java), options.toBundle())
    }

    /**
     * Opens the add-card screen with the appointment's currency and a slide-in animation. If the
     * appointment has no currency, nothing is launched.
     */
    private fun launchAddCreditCardActivity() {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this, R.anim.norrorex_right_side_in, R.anim.norrorex_hold
        )
        appointment?.currency?.let {
            Intent(this, AddCreditCardActivity::class.java).putExtra(
                "currency_key", it
            ).run { addCardLauncher.launch(this, options) }
        }
    }

    /**
     * Initialized again on every render so it holds the latest appointment. The calendar button
     * goes through the permission check, and the close button leaves the screen.
     */
    private fun bindPaymentLoadingView(appointment: Appointment){
        paymentLoadingView = findViewById(R.id.payment_loading_view)
        paymentLoadingView?.initialize(appointment, object : PaymentLoadingView.PaymentLoadingListener {
            override fun onAddToCalendarButtonClick() {
                validateCalendarPermissions()
            }

            override fun onCloseButtonClick() {
                onBackPressed()
            }
        })
    }

    /**
     * Builds the event from the last loaded appointment, and only when it has an id. A missing
     * professional hash leaves an empty value in the chat link. A missing start date falls back to
     * the current time.
     */
    private fun addCalendarEvent(){
        appointment?.let {
            val appointmentId = it.id
            if (appointmentId != null){
                val professionalHash = it.from?.hash ?: ""
                val normalChatLink = "https://www.health-app.example/app/chat?professionalHash=$professionalHash"
                val chatLinkDescription = "<strong> <a href=$normalChatLink>Chat </a> </strong>"
                val normalAppointmentLink = "https://www.health-app.example/app/appointment?appointmentId=$appointmentId"
                val appointmentLinkDescription = "<strong> <a href=$normalAppointmentLink>Cita </a> </strong>"
                val professionalName = it.from?.name
                // The description resource takes three arguments: the chat link markup, the
                // professional name and the appointment link markup.
                val eventDescription = getString(
                    R.string.norrorex_appointment_event_calendar_description,
                    chatLinkDescription,
                    professionalName,
                    appointmentLinkDescription,
                )
                val eventTitle = getString(R.string.norrorex_appointment_event_calendar_title, professionalName)
                val eventDate = it.startDate ?: Date()

                val eventDetail = CalendarEventDetail(
                    appointmentId,
                    eventTitle,
                    eventDate,
                    eventDescription
                )

                // When the view model confirms the event, it emits OnCalendarEventAdded, and the
                // loading view then shows its added message.
                viewModel.onEvent(AppointmentPaymentEvent.AddToCalendar(eventDetail))
            }
        }
    }


    /**
     * Converts the default zone's raw offset from milliseconds to minutes. For example, 3,600,000
     * ms becomes 60 and is returned as "+60". A negative value such as -18,000,000 ms becomes
     * -300, and its minus sign comes from toString.
     */
    private fun getDifferenceFromGMT(): String{
        val currentTimeZone = TimeZone.getDefault()
        val currentOffset: Int = currentTimeZone.rawOffset
        val result = TimeUnit.MINUTES.convert(currentOffset.toLong(), TimeUnit.MILLISECONDS)
        return if (result.isPositive()) "+$result" else result.toString()
    }

    private fun creditCardIcon(): Int {
        return when (creditCard?.type) {
            CreditCardType.MASTERCARD -> R.drawable.norrorex_ic_master_card
            CreditCardType.VISA -> R.drawable.norrorex_ic_visa
            else -> R.drawable.norrorex_ic_cards
        }
    }

    /**
     * Both calendar permissions must already be granted for the event to be added directly;
     * otherwise they are requested first.
     */
    private fun validateCalendarPermissions(){
        if (this.hasPermissions(Manifest.permission.READ_CALENDAR) &&
            this.hasPermissions(Manifest.permission.WRITE_CALENDAR)
        ) {
            addCalendarEvent()
        } else {
            requestPermissions()
        }
    }

    /**
     * If a rationale is due for either permission, the in-screen permission view is shown instead,
     * and its action opens the app settings. Otherwise both permissions are requested together
     * under CALENDAR_REQ_CODE.
     */
    private fun requestPermissions() {
        if (
            shouldShowRationale(Manifest.permission.READ_CALENDAR) ||
            shouldShowRationale(Manifest.permission.WRITE_CALENDAR)
        ) {
            binding.permissionView.show()
        } else {
            doRequestPermissions(
                CALENDAR_REQ_CODE,
                this,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        }
    }
}
