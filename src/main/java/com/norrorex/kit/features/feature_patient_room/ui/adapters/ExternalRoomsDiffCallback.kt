package com.norrorex.kit.features.feature_patient_room.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.norrorex.kit.features.feature_patient_room.ui.model.ExternalRoomUiModel

/**
 * Rows are the same room when their room ids match; unchanged when every field matches.
 */
class ExternalRoomsDiffCallback : DiffUtil.ItemCallback<ExternalRoomUiModel>() {
    override fun areItemsTheSame(oldItem: ExternalRoomUiModel, newItem: ExternalRoomUiModel): Boolean =
        oldItem.roomId == newItem.roomId

    override fun areContentsTheSame(oldItem: ExternalRoomUiModel, newItem: ExternalRoomUiModel): Boolean =
        oldItem == newItem
}
