/*
 * Shows the reports the view model loads in a ListView and reacts to its view states. onReady
 * sends LoadReports, and the observer hands OnLoadReports to ReportsAdapter and OnDownloadReport
 * to openReport. A row click starts ReportDetailActivity with that row's Report as an extra. A
 * row's download icon sends DownloadReport back to the view model, so the file arrives through the
 * same observer.
 */
package com.norrorex.chat.presentation.features.reports

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexActivityReportsBinding
import com.norrorex.chat.databinding.NorrorexEmptyReportsListBinding
import com.norrorex.chat.databinding.NorrorexItemReportBinding
import com.norrorex.chat.domain.entities.Report
import com.norrorex.chat.presentation.common.extensions.APPOINTMENT_LIST_DATE_FORMAT
import com.norrorex.chat.presentation.common.extensions.toDate
import com.norrorex.chat.presentation.common.extensions.toStringFormatted
import com.norrorex.chat.presentation.common.views.MedicalHistoryListTitleBar
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity
import com.norrorex.chat.presentation.features.report.REPORT_MODEL
import com.norrorex.chat.presentation.features.report.ReportDetailActivity
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.core.utils.writeResponseBodyToPDF
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Lists the user's reports. A row opens the report; its download icon saves the PDF to the app's
 * Downloads folder and opens it, as the report screen does.
 */
internal class ReportsActivity : TitleBarBaseActivity() {

    /**
     * Set in onCreate before any listener or observer can read it.
     */
    private lateinit var binding: NorrorexActivityReportsBinding
    /**
     * Created on first use, which is the observe call in onCreate.
     */
    private val viewModel by lazy { Injector.getReportsViewModel(this) }
    /**
     * An inner class, so its rows can send events to viewModel.
     */
    private val adapter = ReportsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(MedicalHistoryListTitleBar(this, getString(R.string.norrorex_medical_history_reports)).apply { hideAddButton() })
        setContentView(R.layout.norrorex_activity_reports)
        // The binding is made from the first child of the activity_content frame, so the layout
        // must sit there as that child; binding throws if a required view id is absent.
        binding = NorrorexActivityReportsBinding.bind(findViewById<FrameLayout>(R.id.activity_content).getChildAt(0))
        // Attached to the binding's root and set as the list's empty view, so the ListView shows
        // it whenever the adapter has no reports, including before the first load.
        val empty = NorrorexEmptyReportsListBinding.inflate(layoutInflater, binding.root, true)
        binding.listview.emptyView = empty.root
        binding.listview.adapter = adapter
        // The click position indexes adapter.reports directly, since no header views are added to
        // this list.
        binding.listview.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, ReportDetailActivity::class.java).putExtra(REPORT_MODEL, adapter.getItem(position)))
        }
        findViewById<View>(R.id.back_button).setOnClickListener { onBackPressed() }

        // Every state hides the loading view, the error included; OnError changes nothing else.
        viewModel.reportsViewState.observe(this) { state ->
            binding.loadingView.visibility = View.GONE
            when (state) {
                is ReportsViewState.OnLoadReports -> adapter.reports = state.reports
                is ReportsViewState.OnDownloadReport -> openReport(state)
                is ReportsViewState.OnError -> {}
            }
        }
    }

    /**
     * Loading is requested here rather than in onCreate, so the adapter holds an empty list until
     * OnLoadReports arrives.
     */
    override fun onReady() {
        super.onReady()
        viewModel.onEvent(ReportsEvent.LoadReports)
    }

    /**
     * Named as the report screen names it: prefix, customer name and the report's date.
     */
    private fun openReport(state: ReportsViewState.OnDownloadReport) {
        // A missing or unparsable created_at falls back to the current time, so the file name
        // always carries a date.
        val date = state.report.created_at?.toDate() ?: Calendar.getInstance().time
        // Example: a report with no customer is named with the prefix string, then Customer, then
        // the date as dd_MM_yyyy, all joined by underscores.
        val fileName = "${getString(R.string.norrorex_report_file_name)}_${state.report.customer?.name ?: "Customer"}_" +
            SimpleDateFormat("dd_MM_yyyy", Locale.getDefault()).format(date)
        // A null Downloads folder or a null result from writeResponseBodyToPDF ends the chain, and
        // then nothing is opened.
        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.let { writeResponseBodyToPDF(it, state.reportData.data, fileName) }
            ?.let { openPdf(this, it) }
    }

    inner class ReportsAdapter : BaseAdapter() {
        var reports: List<Report> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int = reports.size

        override fun getItem(position: Int): Report = reports[position]

        /**
         * Ids are positions, so the same report can get a different id after the list changes.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is bound to its existing views instead of being inflated again.
            val row = convertView?.let { NorrorexItemReportBinding.bind(it) }
                ?: NorrorexItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val report = reports[position]
            row.reportProfessionalName.text = report.professional?.name
            row.reportObjectiveSummary.text = report.objective_data
            // A null created_at or a failed parse leaves the date text empty.
            row.reportDate.text = report.created_at?.toDate()?.toStringFormatted(APPOINTMENT_LIST_DATE_FORMAT)
            // Only a true download_available shows the icon; null counts as false.
            row.reportDownloadIcon.visibility = if (report.download_available == true) View.VISIBLE else View.GONE
            // Set on every bind, so a recycled row's icon always downloads the report it now
            // shows, not the one it held before.
            row.reportDownloadIcon.setOnClickListener { viewModel.onEvent(ReportsEvent.DownloadReport(report)) }
            return row.root
        }
    }
}
