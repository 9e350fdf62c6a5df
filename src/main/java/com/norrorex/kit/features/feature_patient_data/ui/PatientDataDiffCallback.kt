package com.norrorex.kit.features.feature_patient_data.ui

import androidx.recyclerview.widget.DiffUtil
import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel

/**
 * Rows are the same entry when their ids match; they are unchanged when every field matches.
 */
class PatientDataDiffCallback : DiffUtil.ItemCallback<ImcUiModel>() {
    override fun areItemsTheSame(oldItem: ImcUiModel, newItem: ImcUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ImcUiModel, newItem: ImcUiModel): Boolean =
        oldItem == newItem
}
