/*
 * Displays a list of reports in a RecyclerView, with ListAdapter and ReportsDiffCallBack deciding
 * which rows change when a new list is submitted. onCreateViewHolder inflates item_report for
 * every row. onBindViewHolder first sets the row's bottom margin and then hands the item to
 * ReportViewHolder.bind, which fills in the date, professional name, objective text and download
 * icon, and attaches click handlers. A tap on the row or on the download icon calls
 * onReportClicked, with false or true as the second argument.
 */
package com.norrorex.kit.features.feature_reports

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norrorex.chat.R
import com.norrorex.core.utils.toDate
import com.norrorex.kit.features.feature_reports.domain.ReportModel
import com.norrorex.kit.ui.view.inflate

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import kotlin.math.roundToInt

internal class ReportsAdapter(
    var onReportClicked: (ReportModel, Boolean) -> Unit,
) : ListAdapter<ReportModel, RecyclerView.ViewHolder>(ReportsDiffCallBack()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // The last item gets extra bottom space
            if (position == itemCount - 1) {
                // Converts 80 dp to pixels, so a density of 2.0 gives 160.0, which rounds to 160
                // px.
                val scaled = 80 * holder.itemView.context.resources.displayMetrics.density
                bottomMargin = scaled.roundToInt()
                holder.itemView.layoutParams = this
            } else {
                // Recycled views keep their old layout params, so a row that was once last would
                // keep its 80 dp gap without this reset.
                bottomMargin = 0
                holder.itemView.layoutParams = this
            }
        }
        // The cast holds because onCreateViewHolder only ever creates ReportViewHolder.
        with(holder as ReportViewHolder) {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportViewHolder(parent.inflate(R.layout.item_report))
    }

    inner class ReportViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: ReportModel) {
            bindDate(item.createdAt)
            bindVisibility(item.isPublic, item.professionalName)
            bindObjective(item.analysis)
            bindDownloadable(item.downloadAvailable)
            bindListeners(item)
        }

        private fun bindObjective(analysis: String?) {
            // A null, empty or whitespace-only analysis is replaced by the unspecified-data
            // string.
            val objective = if (analysis.isNullOrBlank()) {
                containerView.context.getString(R.string.report_unspecified_data)
            } else {
                analysis
            }
            containerView.findViewById<TextView>(R.id.report_objective_summary).text =
                containerView.context.getString(R.string.report_objective, objective)
        }

        private fun bindDate(createdAt: String?) {
            var createdAtDate = ""
            try {
                // Writes two-digit day, month and year separated by slashes, formatted with the
                // device locale.
                createdAtDate = SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(createdAt?.toDate())
            } catch (e: Exception) {
                // A missing or unparseable date is shown as empty
            }
            containerView.findViewById<TextView>(R.id.report_date).text = containerView.context.getString(R.string.report_date, createdAtDate)
        }

        private fun bindVisibility(isPublic: Boolean?, professionalName: String?) {
            containerView.findViewById<ImageView>(R.id.report_visibility_icon).visibility = View.GONE
            val visibilityLabel = containerView.findViewById<TextView>(R.id.report_visibility_label)
            // Only a null name hides the label, so an empty name still shows as a visible blank
            // label.
            if (professionalName != null) {
                visibilityLabel.apply {
                    visibility = View.VISIBLE
                    text = professionalName
                }
            } else {
                visibilityLabel.visibility = View.GONE
            }
        }

        private fun bindDownloadable(downloadAvailable: Boolean?) {
            containerView.findViewById<ImageView>(R.id.report_download_icon).visibility =
                if (downloadAvailable == true) {
                    View.VISIBLE
                } else View.GONE
        }

        private fun bindListeners(item: ReportModel) {
            // Listeners are set again on every bind, so a recycled row reports the item it
            // currently shows and not an earlier one.
            containerView.setOnClickListener {
                onReportClicked(item, false)
            }
            // The icon has its own handler, so tapping it reports the item with true.
            containerView.findViewById<ImageView>(R.id.report_download_icon).setOnClickListener {
                onReportClicked(item, true)
            }
        }
    }
}
