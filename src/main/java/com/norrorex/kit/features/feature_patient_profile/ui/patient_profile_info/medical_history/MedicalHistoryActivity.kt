/*
 * Shows one section of a patient's medical history in Compose, with the section picked by the
 * "type" extra, and hands the same "userHash" extra to five view models before any content is
 * drawn. It starts the report and prescription creation screens through result launchers, and on
 * RESULT_OK it asks the matching view model to load its list again. Downloaded reports, and
 * prescriptions passed in by the section code, are written as PDFs into the app's own Downloads
 * directory. The factory methods near the end give the section composables effects and slots bound
 * to this activity.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import com.norrorex.core.plataform.BaseActivity
import com.norrorex.core.utils.toDate
import com.norrorex.core.utils.writeResponseBodyToPDF
import com.norrorex.kit.features.allergies_kit.ui.AllergiesViewModel
import com.norrorex.kit.features.diseases_kit.ui.DiseasesViewModel
import com.norrorex.kit.features.feature_medical_history.ui.prescriptions.PrescriptionModel
import com.norrorex.kit.features.feature_medical_history.ui.reports.ReportModel
import com.norrorex.kit.features.feature_prescriptions.CreatePrescriptionActivity
import com.norrorex.kit.features.feature_prescriptions.PrescriptionsActivationActivity
import com.norrorex.kit.features.feature_prescriptions.PrescriptionsValidationForeignsActivity
import com.norrorex.kit.features.feature_prescriptions.PrescriptionsViewModel
import com.norrorex.kit.features.feature_reports.ui.ReportFormActivity
import com.norrorex.kit.features.feature_reports.ui.ReportsListViewModel
import com.norrorex.kit.features.medications_kit.ui.MedicationsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import okhttp3.ResponseBody

class MedicalHistoryActivity : BaseActivity() {

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult needs; a cancelled or failed result leaves the reports list
     * untouched.
     */
    private val createReportLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            reportsViewModel.fetchReports()
        }
    }
    /**
     * Same pattern as the report launcher; only the paths in createPrescription that use this
     * launcher reload prescriptions on return.
     */
    private val createPrescriptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            prescriptionViewModel.getPrescriptions()
        }
    }

    // ViewModels
    internal val diseasesViewModel: DiseasesViewModel by viewModels()
    internal val allergiesViewModel: AllergiesViewModel by viewModels()
    internal val medicationsViewModel: MedicationsViewModel by viewModels()
    internal val reportsViewModel: ReportsListViewModel by viewModels()
    internal val prescriptionViewModel: PrescriptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing type stays null and is passed to MedicalHistoryContent as is, while missing
        // patient and contact ids become empty strings.
        val type = intent.getStringExtra(TYPE)
        val patientId = intent.getStringExtra("patient_id").orEmpty()
        val contactId = intent.getStringExtra("contact_id").orEmpty()
        // All five view models get the same hash, null if the extra is absent; this runs before
        // setContent so effects started by the content already see it.
        reportsViewModel.customerHash = intent.getStringExtra("userHash")
        prescriptionViewModel.userHash = intent.getStringExtra("userHash")
        allergiesViewModel.userHash = intent.getStringExtra("userHash")
        medicationsViewModel.userHash = intent.getStringExtra("userHash")
        diseasesViewModel.userHash = intent.getStringExtra("userHash")



        setContent {
            // Saves each downloaded report as a PDF
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so it starts once when the content enters
                // composition and is cancelled when it leaves; each emitted download goes to
                // onReportDownloaded.
                reportsViewModel.downloadReport.collectLatest { downloadReportModel ->
                    onReportDownloaded(downloadReportModel.report, downloadReportModel.body)
                }
            }
            MedicalHistoryContent(
                type = type,
                activity = this,
                patientId = patientId,
                contactId = contactId
            )
        }
    }

    internal fun createPrescription() {
        // A missing "foreign" extra counts as false, and a missing "status" becomes "", which
        // never equals "validated".
        val isForeign = intent?.getBooleanExtra("foreign", false) ?: false
        val status = intent?.getStringExtra("status").orEmpty()

        // The outcome follows two flags: not foreign and validated opens the creator with empty
        // consultation fields; not foreign and not validated opens the validation screen; foreign
        // and not validated opens the activation screen.
        if (!isForeign) {

            if (status == "validated") {
                createPrescriptionLauncher.launch(CreatePrescriptionActivity.newIntent(
                    this,
                    prescriptionViewModel.roomId.orEmpty(),
                    "",
                    ""
                ))
            } else {
                // Started without a launcher, so coming back from this screen does not reload
                // prescriptions.
                startActivity(
                    Intent(
                        this,
                        PrescriptionsValidationForeignsActivity::class.java
                    )
                )
            }
        } else {
            // Read from the view model state at tap time, so it reflects whatever consultation the
            // view model holds now.
            val currentChatConsultation =
                prescriptionViewModel.state.currentChatConsultation

            if (status == "validated") {
                // True both when there is no consultation and when it has no status; either way a
                // prescription is created without a chat link.
                if (currentChatConsultation?.status == null) {
                    createPrescriptionLauncher.launch(CreatePrescriptionActivity.newIntent(
                        this,
                        prescriptionViewModel.roomId.orEmpty(),
                        "",
                        ""
                    ))
                } else if (currentChatConsultation.status != CurrentChatConsultationState.PENDING) {

                    // Here the prescription is tied to the consultation by its id and the "chat"
                    // origin.
                    createPrescriptionLauncher.launch(CreatePrescriptionActivity.newIntent(
                        this,
                        prescriptionViewModel.roomId.orEmpty(),
                        currentChatConsultation.id,
                        "chat"
                    ))
                }
            } else {
                startActivity(
                    Intent(
                        this,
                        PrescriptionsActivationActivity::class.java
                    )
                )
            }
        }
    }

    internal fun createReport() {
        // A null hash is sent as an empty string; the other form arguments are left empty or null.
        val customerHash = reportsViewModel.customerHash ?: ""
        val intent = ReportFormActivity.newIntent(
            this@MedicalHistoryActivity,
            "",
            customerHash,
            null,
            null
        )
        createReportLauncher.launch(intent)
    }

    internal fun onPrescriptionDownloaded(bodyResponse: ResponseBody, item: PrescriptionModel) {

        // Any exception while parsing or formatting leaves the date part empty instead of stopping
        // the save.
        val formattedDate = try {
            val date = if (item.data.isNotEmpty()) {
                item.data.toDate()
            } else Calendar.getInstance().time
            date?.let {
                // Locale.ROOT keeps the digits and order fixed whatever the device language.
                SimpleDateFormat("dd_MM_yyyy", Locale.ROOT).format(it)
            } ?: ""
        } catch (e: Exception) {
            ""
        }

        // For example, professional "X" and a parsable date give "REC_X_dd_MM_yyyy"; with no date
        // part it is just "REC_X_".
        val fileName = FILE_PREFIX + item.professional + "_" + formattedDate

        val downloadsDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // When external storage is unavailable the directory is null and nothing is written.
        downloadsDir?.let {
            writeResponseBodyToPDF(this, it, bodyResponse, fileName)
        }

    }

    /**
     * A null body is skipped. Unlike the prescription path, the date here uses the device locale
     * and has no catch around it.
     */
    private fun onReportDownloaded(report: ReportModel, body: ResponseBody?) {
        body?.let {

            val formattedDate = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault()).format(
                report.data.toDate() ?: Calendar.getInstance().time
            )
            val filePrefix = getString(R.string.report_file_name)
            // For a report named "Y" this gives "<prefix>_Y_dd_MM_yyyy", where the prefix comes
            // from the string resource.
            val fullFileName = "${filePrefix}_${report.name}_$formattedDate"

            val downloadsDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            writeResponseBodyToPDF(this, downloadsDir, it, fullFileName)

        }
    }

    // The pieces of the reports and prescriptions sections, each run once or drawn by the section.
    internal fun reportsFetchEffect(): suspend CoroutineScope.() -> Unit = { reportsViewModel.fetchReports() }
    /**
     * Inside a suspend CoroutineScope lambda, this is the coroutine scope, so the activity must be
     * named with this@; the composable lambdas have no receiver, so plain this is the activity.
     */
    internal fun reportsWarningEffect(): suspend CoroutineScope.() -> Unit = { StartedConsultationCollector(this@MedicalHistoryActivity).collect() }
    internal fun reportsTopBar(): @Composable () -> Unit = { ReportsTopBarContent(this)() }
    internal fun reportsContent(isDialogVisible: MutableState<Boolean>): @Composable (PaddingValues) -> Unit =
        { ReportsContent(this, isDialogVisible)(it) }
    internal fun prescriptionsFetchEffect(): suspend CoroutineScope.() -> Unit = { DownloadPrescriptionCollector(this@MedicalHistoryActivity)() }
    internal fun prescriptionsLoadEffect(): suspend CoroutineScope.() -> Unit = { PrescriptionsStartedConsultationCollector(this@MedicalHistoryActivity)() }
    internal fun prescriptionsTopBar(): @Composable () -> Unit = { MedicalHistoryTopBarContent(this).Content() }
    internal fun prescriptionsContent(name: String?, isDialogVisible: MutableState<Boolean>): @Composable (PaddingValues) -> Unit =
        { PrescriptionsContent(this, name, isDialogVisible)(it) }

    companion object {
        const val DISEASES = "diseases"
        const val ALLERGIES = "allergies"
        const val MEDICATIONS = "medications"
        const val REPORTS = "reports"
        const val PRESCRIPTIONS = "prescriptions"
        const val DIAGNOSTIC_TEST = "diagnostic_test"
        /**
         * Key of the extra that holds one of the section names above.
         */
        const val TYPE = "type"
        const val FILE_PREFIX = "REC_"

        /**
         * The keys written here are the ones read back in onCreate and createPrescription; a null
         * status reaches createPrescription as "", so it takes the not-validated branch.
         */
        fun newIntent(
            context: Context,
            type: String,
            hash: String,
            patientId: String? = null,
            contactId: String? = null,
            roomId: Int? = null,
            status: String? = null,
            isForeign: Boolean = false,
            customerName: String? = null
        ): Intent {
            val intent = Intent(context, MedicalHistoryActivity::class.java)
            intent.putExtra("userHash", hash)
            intent.putExtra(TYPE, type)
            intent.putExtra("room_id",roomId)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("contact_id", contactId)
            intent.putExtra("status", status)
            intent.putExtra("foreign", isForeign)
            intent.putExtra("customer_name", customerName)
            return intent
        }
    }
}
