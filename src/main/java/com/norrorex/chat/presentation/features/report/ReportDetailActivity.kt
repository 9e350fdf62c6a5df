/*
 * Shows one Report passed in through the intent and lets the user download it as a PDF. onCreate
 * inflates the binding, reads the Report, subscribes to the view model's state, fills every field
 * and then wires the clicks. Tapping the download icon sends a LoadReport event, and when OnLoad
 * arrives the observer builds a file name, writes the data into the app's external Downloads
 * directory and opens the result.
 */
package com.norrorex.chat.presentation.features.report

import android.os.Bundle
import android.os.Environment
import android.view.View
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexActivityReportDetailBinding
import com.norrorex.chat.domain.entities.Report
import com.norrorex.chat.presentation.common.extensions.toDate
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.core.utils.writeResponseBodyToPDF
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class ReportDetailActivity : BaseActivity() {

    private lateinit var binding: NorrorexActivityReportDetailBinding
    private lateinit var reportViewModel: ReportViewModel

    /**
     * Null, empty or whitespace-only text falls back to the unspecified-data string;
     * bindSubjective, bindObjective and bindPlan apply the same rule.
     */
    private fun bindAnalysis(analysis: String?) {
        val text =
            if (analysis.isNullOrBlank()) getString(R.string.norrorex_report_unspecified_data) else analysis
        binding.reportAnalysisValue.text = text
    }

    private fun bindDate(date: String?) {
        val finalDate = date?.let {
            try {
                // Expects a timestamp with a numeric zone offset such as +0000 and renders it in
                // the device time zone as day/month/two-digit year. A null date leaves the text
                // null, and a parse exception leaves it empty.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault())
                val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
                parser.parse(it)?.run { sdf.format(this) } ?: "Invalid Date"
            } catch (exception: Exception) {
                ""
            }
        }
        binding.reportDateValue.text = finalDate
    }

    private fun bindDownloadable(download: Boolean?) {
        // Only an explicit true shows the icon; false and null both hide it, and with it the
        // download click.
        binding.reportDownloadIcon.visibility = if (download == true) View.VISIBLE else View.GONE
    }

    /**
     * Puts the HH:mm time of day into the norrorex_report_hour string. Any failure leaves the
     * field empty.
     */
    private fun bindHour(date: String?) {
        val finalDate = date?.let {
            try {
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault())
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                val formatedDate = parser.parse(it)?.run { sdf.format(this) } ?: "Invalid Date"
                getString(R.string.norrorex_report_hour, formatedDate)
            } catch (exception: Exception) {
                ""
            }
        }
        binding.reportHourValue.text = finalDate
    }

    private fun bindPatientName(name: String?) {
        binding.patientNameValue.text = name
    }

    private fun bindObjective(objective: String?) {
        val text =
            if (objective.isNullOrBlank()) getString(R.string.norrorex_report_unspecified_data) else objective
        binding.reportObjectiveValue.text = text
    }

    private fun bindPlan(plan: String?) {
        val text =
            if (plan.isNullOrBlank()) getString(R.string.norrorex_report_unspecified_data) else plan
        binding.reportPlanValue.text = text
    }

    private fun bindProName(name: String?) {
        binding.proNameValue.text = name
    }

    /**
     * A null report still runs every binder, which leaves names and dates null and the four text
     * sections on the unspecified-data string.
     */
    private fun bindReport(report: Report?) {
        bindToolbarDate(report?.created_at)
        bindPatientName(report?.customer?.name)
        bindProName(report?.professional?.name)
        bindDate(report?.created_at)
        bindHour(report?.created_at)
        bindSubjective(report?.subjective_data)
        bindObjective(report?.objective_data)
        bindAnalysis(report?.analysis)
        bindPlan(report?.plan)
        bindDownloadable(report?.download_available)
    }

    private fun bindSubjective(subjective: String?) {
        val text =
            if (subjective.isNullOrBlank()) getString(R.string.norrorex_report_unspecified_data) else subjective
        binding.reportSubjectiveValue.text = text
    }

    private fun bindToolbarDate(date: String?) {
        val finalDate = date?.let {
            try {
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault())
                val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
                val formatedDate = parser.parse(it)?.run { sdf.format(this) } ?: "Invalid Date"
                getString(R.string.norrorex_report_date, formatedDate)
            } catch (exception: Exception) {
                // Unlike bindDate and bindHour, a parse failure here still shows the date label,
                // just with an empty value.
                getString(R.string.norrorex_report_date, "")
            }
        }
        binding.reportDate.text = finalDate
    }

    private fun initListeners(report: Report?) {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.reportDownloadIcon.setOnClickListener {
            // Without a uuid the tap does nothing, since no event can name the report to download.
            report?.uuid?.let {
                reportViewModel.onEvent(ReportEvent.LoadReport(it))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NorrorexActivityReportDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields a null report, which the binders and the file name both tolerate.
        val report: Report? = intent.getParcelableExtra(REPORT_MODEL)

        reportViewModel = Injector.getReportViewModel(this)
        // Registered before any click can fire and tied to this activity's lifecycle, so state
        // posted later reaches this observer while the activity is active.
        reportViewModel.reportViewState.observe(this@ReportDetailActivity) {
            when (it) {
                is ReportViewState.OnLoad -> {
                    val sdf = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
                    // Falls back to the current time when created_at is null or toDate returns
                    // null.
                    val reportDate = report?.created_at?.toDate() ?: Calendar.getInstance().time
                    val reportDateString = sdf.format(reportDate)
                    // Joins the resource prefix, the customer name or Customer, and the dd_MM_yyyy
                    // date with underscores, e.g. prefix_Customer_dd_MM_yyyy.
                    val fileName =
                        "${getString(R.string.norrorex_report_file_name)}_${report?.customer?.name ?: "Customer"}_${reportDateString}"
                    // getExternalFilesDir can return null when external storage is unavailable;
                    // then nothing is written or opened.
                    val file =
                        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let { dir ->
                            writeResponseBodyToPDF(dir, it.reportData.data, fileName)
                        }
                    file?.let { pdfFile -> openPdf(this, pdfFile) }
                }
            }
        }
        // Runs only after inflation, because every binder writes through the lateinit binding.
        bindReport(report)
        initListeners(report)
    }
}

/**
 * Intent extra key under which callers put the Parcelable Report this activity reads.
 */
const val REPORT_MODEL = "report_model"
