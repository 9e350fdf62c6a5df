/*
 * Diffs report lists for a RecyclerView adapter; a row kept by uuid is rebound only when data
 * class equality sees a change in any field.
 */
package com.norrorex.kit.features.feature_reports

import androidx.recyclerview.widget.DiffUtil
import com.norrorex.kit.features.feature_reports.domain.ReportModel

internal class ReportsDiffCallBack : DiffUtil.ItemCallback<ReportModel>() {
    /**
     * Reports are matched by uuid.
     */
    override fun areItemsTheSame(oldItem: ReportModel, newItem: ReportModel): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: ReportModel, newItem: ReportModel): Boolean =
        oldItem == newItem
}
