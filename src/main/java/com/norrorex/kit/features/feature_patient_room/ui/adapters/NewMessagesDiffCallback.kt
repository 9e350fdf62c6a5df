package com.norrorex.kit.features.feature_patient_room.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.norrorex.kit.features.feature_patient_room.ui.model.MessageUiModel

/**
 * Messages are matched by id and creation time (day headers have no id, so their date tells them
 * apart); unchanged when every field matches.
 */
class NewMessagesDiffCallback : DiffUtil.ItemCallback<MessageUiModel>() {
    override fun areItemsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean =
        oldItem.id == newItem.id && oldItem.createdAt == newItem.createdAt

    override fun areContentsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean =
        oldItem == newItem
}
