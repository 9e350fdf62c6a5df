/*
 * Shows a patient's profile screen: summary counters, medical history rows, a prescriptions row
 * with a validation icon, block and unblock of the patient's room, a dismissible legal note and a
 * Compose area with the profile details. onCreate copies the userHash and room_id extras into
 * PatientProfileViewModel before any load starts, then binds click listeners and subscribes to one
 * flow and several LiveData values that write into the views. onResume reloads profile and summary
 * each time the screen returns to the foreground. Rows open other activities with extras; results
 * come back either through the legacy onActivityResult path or through the editProfileLauncher.
 * Blocking goes through a lazily built bottom sheet and unblocking through a dialog, and both end
 * in doRequestConversationAction.
 */
package com.norrorex.kit.features.feature_patient_profile.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.model.RoomRequest
import com.norrorex.kit.features.feature_chat.ui.BlockRoomBottomSheet
import com.norrorex.kit.features.feature_images.ui.ImageListActivity
import com.norrorex.kit.features.feature_patient_data.ui.PatientDataActivity
import com.norrorex.kit.features.feature_patient_notes.ui.PatientNotesActivity
import com.norrorex.kit.features.feature_patient_profile.domain.PatientSummaryCountModel
import com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile.EditPatientProfileInfoActivity
import com.norrorex.kit.features.feature_patient_profile.ui.model.CurrentPatientProfileUIModel
import com.norrorex.kit.features.feature_patient_profile.ui.patient_organization.PatientOrganizationResumeActivity
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.PatientProfileInfoLayout
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history.MedicalHistoryActivity
import com.norrorex.kit.features.feature_patient_room.ui.PatientRoomsActivity
import com.norrorex.kit.features.feature_rooms.StatusModel
import com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduledMessagesActivity
import com.norrorex.kit.ui.composable.LoadingLayout
import com.norrorex.kit.ui.theme.NorrorexTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PatientProfileActivity : Hilt_PatientProfileActivity() {
    companion object {
        /**
         * Request code shared by every legacy startActivityForResult call here, so
         * onActivityResult cannot tell the launched screens apart and reacts to any of them the
         * same way.
         */
        private const val EDIT_PATIENT_DATA = 105
        private const val TAG = "BottomSheetTAG"
        /**
         * Boolean extra read only in finish(); launch never sets it, so only callers that build
         * their own Intent get the RESULT_OK behaviour.
         */
        const val EXTRA_FROM_VIDEOCALL = "EXTRA_FROM_VIDEOCALL"

        /**
         * A null roomId still goes into the extras, and onCreate's getInt then falls back to -1; a
         * null userHash likewise ends up as an empty string.
         */
        fun launch(context: Context, userHash: String?, roomId: Int?, isFromSpain: Boolean, customerName: String?) {
            val intent = Intent(context, PatientProfileActivity::class.java)
            intent.putExtra("userHash", userHash)
            intent.putExtra("room_id", roomId)
            // "foreign" holds the negation of isFromSpain, so true means the patient is not from
            // Spain; launchPrescriptions applies the same inversion when it forwards the flag.
            intent.putExtra("foreign", !isFromSpain)
            intent.putExtra("customer_name", customerName)
            context.startActivity(intent)
        }
    }

    /**
     * Holds userHash, roomId and every piece of loaded data, which the click handlers read at
     * click time rather than caching locally.
     */
    private val viewModel: PatientProfileViewModel by viewModels()
    /**
     * Last status emitted by professionalPrescriptionsValidated, kept so launchPrescriptions can
     * forward it as the "status" extra; it stays null until the first emission.
     */
    private var professionalPrescriptionValidationStatus: String? = null
    /**
     * Built on first access with whatever viewModel.roomId holds at that moment; it is first
     * touched from the block button or from bindStatus, both after onCreate has set roomId.
     * Calling isVisible in bindStatus is enough to create it.
     */
    private val bottomSheet: BottomSheetDialogFragment by lazy {
        // The reason picked in the sheet is sent as a Reject request for the room.
        BlockRoomBottomSheet.newInstance(viewModel.roomId) { reason ->
            viewModel.doRequestConversationAction(RoomRequest.Reject(reason = reason))
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. On RESULT_OK it reloads profile and summary; any other
     * result is ignored.
     */
    private val editProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.getProfile()
            viewModel.getPatientSummary()
        }
    }

    override fun finish() {
        // Si la actividad se abrió desde videollamada, establecer resultado RESULT_OK
        if (intent?.getBooleanExtra(EXTRA_FROM_VIDEOCALL, false) == true) {
            // Set just before super.finish so the result is attached when the activity closes; the
            // back button path also ends here.
            setResult(RESULT_OK)
        }
        super.finish()
    }

    /**
     * Called once from onCreate after setContentView. Rows opened with startActivityForResult and
     * EDIT_PATIENT_DATA trigger handleLoadPatientData on RESULT_OK; rows opened with startActivity
     * rely on onResume's reload instead.
     */
    private fun bindListeners() {
        findViewById<View>(R.id.patient_forms).setOnClickListener {
            val intent = Intent(this, MedicalHistoryActivity::class.java)
            intent.putExtra("userHash", viewModel.userHash)
            intent.putExtra("type", "reports")
            // this.intent is needed because the local val intent shadows the activity's intent;
            // customer_name is forwarded from the launch extras, not from the view model.
            intent.putExtra("customer_name", this.intent?.getStringExtra("customer_name"))
            startActivity(intent)
        }

        findViewById<View>(R.id.patient_diagnostic_test).setOnClickListener {
            val intent = Intent(this, MedicalHistoryActivity::class.java)
            // Unlike the other rows, the diagnostic row passes contact and patient ids instead of
            // userHash.
            intent.putExtra("contact_id", viewModel.getPatientContactId())
            intent.putExtra("patient_id", viewModel.getPatientPatientId())
            intent.putExtra("type", "diagnostic_test")
            startActivity(intent)
        }
        findViewById<View>(R.id.dismiss_legal).setOnClickListener {
            // The dismissal is recorded in the view model so checkLegalNoteVisibility keeps the
            // note hidden on later renders, and the view is hidden at once.
            viewModel.legalNoteDismissed()
            findViewById<View>(R.id.legal_note).visibility = View.GONE
        }

        findViewById<View>(R.id.patient_data).setOnClickListener {
            val intent = Intent(this, PatientDataActivity::class.java)
            intent.putExtra("userHash", viewModel.userHash)
            startActivityForResult(intent, EDIT_PATIENT_DATA)
        }

        findViewById<View>(R.id.patient_diseases).setOnClickListener {
            val intent = Intent(this, MedicalHistoryActivity::class.java)
            intent.putExtra("userHash", viewModel.userHash)
            intent.putExtra("type", "diseases")
            startActivityForResult(intent, EDIT_PATIENT_DATA)
        }
        findViewById<View>(R.id.patient_allergies).setOnClickListener {
            val intent = Intent(this, MedicalHistoryActivity::class.java)
            intent.putExtra("userHash", viewModel.userHash)
            intent.putExtra("type", "allergies")
            startActivityForResult(intent, EDIT_PATIENT_DATA)
        }
        findViewById<View>(R.id.patient_medications).setOnClickListener {
            val intent = Intent(this, MedicalHistoryActivity::class.java)
            intent.putExtra("userHash", viewModel.userHash)
            intent.putExtra("type", "medications")
            startActivityForResult(intent, EDIT_PATIENT_DATA)
        }

        findViewById<View>(R.id.patient_externalrooms).setOnClickListener {
            val intent = Intent(this, PatientRoomsActivity::class.java)
            intent.putExtra("userHash", viewModel.userHash)
            startActivityForResult(intent, EDIT_PATIENT_DATA)
        }

        findViewById<View>(R.id.patient_notes).setOnClickListener {
            val intent = Intent(this, PatientNotesActivity::class.java)
            intent.putExtra("userHash", viewModel.userHash)
            startActivityForResult(intent, EDIT_PATIENT_DATA)
        }
        findViewById<View>(R.id.patient_schedules).setOnClickListener {
            val intent = Intent(this, ScheduledMessagesActivity::class.java)
            intent.putExtra("room_id", viewModel.roomId)
            startActivity(intent)
        }
        findViewById<View>(R.id.patient_attachments).setOnClickListener {
            val intent = Intent(this, ImageListActivity::class.java)
            intent.putExtra("target_type", "patient")
            intent.putExtra("userHash", viewModel.userHash)
            startActivity(intent)
        }
        // Toggle driven by the current room status: BLOCKED asks to confirm an unlock, any other
        // status opens the sheet that collects a block reason.
        findViewById<View>(R.id.patient_block_room_button).setOnClickListener {
            if (viewModel.getCurrentRoomStatus() == StatusModel.BLOCKED) {
                showUnlockRoomDialog()
            } else {
                bottomSheet.show(supportFragmentManager, TAG)
            }
        }
        findViewById<ConstraintLayout>(R.id.patient_prescriptions).setOnClickListener {
            launchPrescriptions()
        }
        findViewById<View>(R.id.btn_back).setOnClickListener {
            // Going through onBackPressed lets any registered back callbacks run first; default
            // handling ends in finish(), which sets the videocall result.
            onBackPressed()
        }
    }

    /**
     * Writes eleven counters from the summary's string fields, each passed through limitTo99; the
     * schedules counter shows clinicalCoursesCount. An overload with the same name binds the
     * profile model.
     */
    private fun bindPatientExtraData(summary: PatientSummaryCountModel) {
        findViewById<TextView>(R.id.forms_counter).text = limitTo99(summary.reportsCount)
        findViewById<TextView>(R.id.prescriptions_info_new_text).text =
            limitTo99(summary.prescriptionsCount)
        findViewById<TextView>(R.id.diagnostic_counter).text =
            limitTo99(summary.diagnosticsCount)
        findViewById<TextView>(R.id.allergies_counter).text = limitTo99(summary.allergiesCount)
        findViewById<TextView>(R.id.diseases_counter).text = limitTo99(summary.diseasesCount)
        findViewById<TextView>(R.id.medications_counter).text = limitTo99(summary.medicationsCount)
        findViewById<TextView>(R.id.imcs_counter).text = limitTo99(summary.imcsCount)
        findViewById<TextView>(R.id.notes_counter).text = limitTo99(summary.notesCount)
        findViewById<TextView>(R.id.externalrooms_counter).text = limitTo99(summary.otherRoomsCount)
        findViewById<TextView>(R.id.schedules_counter).text =
            limitTo99(summary.clinicalCoursesCount)
        findViewById<TextView>(R.id.attachments_counter).text = limitTo99(summary.imagesCount)
    }

    /**
     * Parses the string and caps it at 99: "150" becomes "99", "7" stays "7", and null or
     * non-numeric text such as "abc" becomes "0". Negative numbers are not raised to zero.
     */
    private fun limitTo99(value: String): String = value.toIntOrNull().let { minOf(it ?: 0, 99) }.toString()

    /**
     * When the room becomes BLOCKED, an open block sheet is dismissed and the title switches to
     * the unlock text; any other status, including null, shows the block text.
     */
    private fun bindStatus(status: StatusModel?) {
        if (status == StatusModel.BLOCKED) {
            if (bottomSheet.isVisible) {
                bottomSheet.dismiss()
            }
            findViewById<TextView>(R.id.block_unblock_title).text = getString(R.string.menu_chat_unlock_room)
        } else {
            findViewById<TextView>(R.id.block_unblock_title).text = getString(R.string.menu_chat_block_user)
        }
    }

    /**
     * Called from the Compose Success branch with whether the current room status is BLOCKED.
     */
    private fun checkLProfileBannedVisibility(isBlocked: Boolean) {
        if (isBlocked) {
            findViewById<View>(R.id.user_profile_banned_view).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.user_profile_banned_view).visibility = View.GONE
        }
    }

    private fun checkLegalNoteVisibility() {
        findViewById<View>(R.id.legal_note).visibility = if (viewModel.isPatientLegalNoteDismissed) View.GONE else View.VISIBLE
    }

    /**
     * Null is treated as not banned and hides the label.
     */
    private fun handlePatientBanned(isBanned: Boolean?) {
        findViewById<View>(R.id.patient_ban_label).visibility =
            if (isBanned == true) View.VISIBLE else View.GONE
    }

    /**
     * Prescriptions open only when patientDataIsComplete() returns true; false or null sends the
     * user to profile editing through editProfileLauncher, which reloads the data on success.
     */
    private fun launchPrescriptions() {
        if (viewModel.patientDataIsComplete() == true) {
            val intent = Intent(this, MedicalHistoryActivity::class.java)
            intent.putExtra("type", "prescriptions")
            intent.putExtra("userHash", viewModel.userHash)
            // room_id is an Int here too, as launch and the schedules row pass it.
            intent.putExtra("room_id", viewModel.roomId)
            intent.putExtra("status", professionalPrescriptionValidationStatus)
            intent.putExtra("foreign", !viewModel.isFromSpain())
            intent.putExtra("customer_name", this.intent?.getStringExtra("customer_name"))
            startActivity(intent)
        } else {
            navigateToEditPatientData()
        }
    }

    private fun navigateToEditPatientData() {
        val intent = Intent(this, EditPatientProfileInfoActivity::class.java)
        intent.putExtra("hash", viewModel.userHash)
        editProfileLauncher.launch(intent)
    }

    /**
     * Caches the status for launchPrescriptions and always shows the row. "failed" gives a red
     * icon, "pending" and "deprecated" an orange one, and "validated", null or any other value
     * hides the icon.
     */
    private fun setupPrescriptionsRow(status: String?) {
        this.professionalPrescriptionValidationStatus = status
        findViewById<ConstraintLayout>(R.id.patient_prescriptions).visibility = View.VISIBLE
        when (this.professionalPrescriptionValidationStatus) {
            "failed" -> {
                findViewById<ImageView>(R.id.prescriptions_info_img).setImageResource(R.drawable.ic_info_red)
                findViewById<ImageView>(R.id.prescriptions_info_img).visibility = View.VISIBLE
            }
            "validated" -> {
                findViewById<ImageView>(R.id.prescriptions_info_img).visibility = View.GONE
            }
            "pending" -> {
                findViewById<ImageView>(R.id.prescriptions_info_img).setImageResource(R.drawable.ic_info_orange)
                findViewById<ImageView>(R.id.prescriptions_info_img).visibility = View.VISIBLE
            }
            "deprecated" -> {
                findViewById<ImageView>(R.id.prescriptions_info_img).setImageResource(R.drawable.ic_info_orange)
                findViewById<ImageView>(R.id.prescriptions_info_img).visibility = View.VISIBLE
            }
            else -> {
                findViewById<ImageView>(R.id.prescriptions_info_img).visibility = View.GONE
            }
        }
    }

    /**
     * Confirmation step for unblocking; only the positive button sends the Accept request, and
     * cancel just closes the dialog.
     */
    private fun showUnlockRoomDialog() {
        val ab = AlertDialog.Builder(this)
        ab.setMessage(getString(R.string.unlock_chat_message, viewModel.getPatientName()))
        ab.setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
        ab.setPositiveButton(R.string.btn_unlock) { dialog, _ ->
            dialog.dismiss()
            viewModel.doRequestConversationAction(RoomRequest.Accept)
        }
        ab.show()
    }

    /**
     * Only EDIT_PATIENT_DATA with RESULT_OK reloads patient data; any other pair, including a
     * cancelled edit, is passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EDIT_PATIENT_DATA && resultCode == RESULT_OK) {
            viewModel.handleLoadPatientData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Order matters: the content view must exist before findViewById calls, and userHash and
     * roomId must be set before any load or the lazy bottom sheet reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_profile)

        title = ""

        // Missing extras fall back to an empty hash and a room id of -1.
        viewModel.userHash = intent.extras?.getString("userHash", "") ?: ""
        viewModel.roomId = intent.extras?.getInt("room_id", -1) ?: -1

        viewModel.getPatientSummary()
        bindListeners()

        // Collection runs in lifecycleScope, so it continues until the activity is destroyed,
        // including while the screen is in the background.
        lifecycleScope.launch {
            viewModel.summaryPatient.collectLatest { summary ->
                bindPatientExtraData(summary)
            }
        }

        // Each emission rebinds the history rows and replaces the Compose content.
        viewModel.currentPatientProfileUIModel.observe(this) { patient ->
            bindPatientExtraData(patient)
            setComposeView()
        }

        viewModel.banPatientLiveData.observe(this) { isBanned ->
            handlePatientBanned(isBanned)
        }
        viewModel.roomStatus.observe(this) { status ->
            bindStatus(status)
        }
        viewModel.professionalPrescriptionsValidated.observe(this) { status ->
            setupPrescriptionsRow(status)
        }
        viewModel.getProfile()
        // The diagnostic row is only ever made visible here; a false value leaves whatever
        // visibility the layout or an earlier emission set.
        viewModel.diagnosticStatus.observe(this) { diagnosticStatusVisible ->
            if (diagnosticStatusVisible) {
                findViewById<View>(R.id.patient_diagnostic_test).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on every return to the foreground, which covers coming back from any started activity.
     * On the first start it repeats the getProfile and getPatientSummary calls already made in
     * onCreate.
     */
    public override fun onResume() {
        super.onResume()
        viewModel.getProfile()
        viewModel.getPatientSummary()
        viewModel.trackPatientProfileView()
        viewModel.setProfessionalPrescriptionsValidated()
    }

    /**
     * Renders from viewModel.state.data: Loading hides the banned banner, history list and legal
     * note and shows a loading layout, while Success sets those views and draws
     * PatientProfileInfoLayout with edit, organization and medical history callbacks. Any other
     * state draws nothing. The view visibility changes run as part of composition, so they repeat
     * whenever this content recomposes.
     */
    private fun setComposeView() {
        findViewById<ComposeView>(R.id.profileComposeView).setContent {
            NorrorexTheme {
                when (val state = viewModel.state.data) {
                    is PatientProfileState.Loading -> {
                        findViewById<View>(R.id.user_profile_banned_view).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.history_list).visibility = View.GONE
                        findViewById<View>(R.id.legal_note).visibility = View.GONE
                        LoadingLayout(
                            modifier =
                                Modifier
                                    .fillMaxSize(),
                        )
                    }

                    is PatientProfileState.Success -> {
                        // The banned banner follows the current room status at render time, not the
                        // roomStatus LiveData used by bindStatus.
                        checkLProfileBannedVisibility(viewModel.getCurrentRoomStatus() == StatusModel.BLOCKED)
                        checkLegalNoteVisibility()
                        findViewById<LinearLayout>(R.id.history_list).visibility = View.VISIBLE

                        PatientProfileInfoLayout(Modifier, state.data, state.organizations, {
                            navigateToEditPatientData()
                        }, {
                            // The organization text chosen in the layout is passed on as a string
                            // extra.
                            val intent = Intent(this, PatientOrganizationResumeActivity::class.java)
                            intent.putExtra("organization_text", it)
                            startActivity(intent)
                        }, {
                            // The URL is fetched asynchronously and opened only when the callback
                            // delivers it.
                            viewModel.getMedicalHistoryUrl(viewModel.userHash) { url ->
                                launchMedicalHistoryUrl(url = url)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW, leaving the system to pick a handler.
     */
    private fun launchMedicalHistoryUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Fallback text for an empty allergies field: a true unknown flag gives the unknown message,
     * while false or null gives the feminine "without item" text.
     */
    private fun bindAllergiesText(isUnknownAllergies: Boolean?): String =
        if (isUnknownAllergies ==
            true
        ) {
            getString(R.string.allergies_unknown)
        } else {
            getString(R.string.customer_profile_whitout_item_feminine)
        }

    /**
     * Same fallback for medications, using the masculine "without item" text when the unknown flag
     * is not true.
     */
    private fun bindMedicationsText(isUnknownMedications: Boolean?): String =
        if (isUnknownMedications ==
            true
        ) {
            getString(R.string.medications_has_unknow_medications_message_short)
        } else {
            getString(R.string.customer_profile_whitout_item_masculine)
        }

    /**
     * Same fallback for diseases, using the feminine "without item" text when the unknown flag is
     * not true.
     */
    private fun bindDiseasesText(isUnknownDiseases: Boolean?): String =
        if (isUnknownDiseases ==
            true
        ) {
            getString(R.string.diseases_unknown)
        } else {
            getString(R.string.customer_profile_whitout_item_feminine)
        }

    /**
     * A null profile changes nothing. With an IMC present the text reads value, height and weight;
     * for example value 22.5, height 170 and weight 65 give "22.5 / 170cm - 65kg", and missing
     * parts become empty. Without an IMC the unknown text is shown instead. For each history
     * field, non-blank text from the profile wins, otherwise the matching fallback text is used.
     */
    private fun bindPatientExtraData(patient: CurrentPatientProfileUIModel?) {
        patient?.let {
            if (it.imc != null) {
                findViewById<TextView>(R.id.data_content).visibility = View.VISIBLE
                findViewById<TextView>(R.id.data_unknown).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.data_content).text =
                    "${it.imc?.value ?: ""} / ${it.imc?.height ?: ""}cm " +
                    "- ${it.imc?.weight ?: ""}kg"
            } else {
                findViewById<TextView>(R.id.data_unknown).visibility = View.VISIBLE
                findViewById<TextView>(R.id.data_content).visibility = View.GONE
            }
            if (!it.diseases.isNullOrBlank()) {
                findViewById<TextView>(R.id.diseases_subheader).text = it.diseases
            }else{
                findViewById<TextView>(R.id.diseases_subheader).text = bindDiseasesText(it.isUnknownDiseases)
            }

            if (!it.allergies.isNullOrBlank()) {
                findViewById<TextView>(R.id.allergies_subheader).text = it.allergies
            }else{
                findViewById<TextView>(R.id.allergies_subheader).text = bindAllergiesText(it.isUnknownAllergies)
            }
            if (!it.medications.isNullOrBlank()) {
                findViewById<TextView>(R.id.medications_subheader).text = it.medications
            }else{
                findViewById<TextView>(R.id.medications_subheader).text=
                    bindMedicationsText(it.isUnknownMedications)
            }
        }
    }
}
