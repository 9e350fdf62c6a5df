/*
 * Diffs scheduled-message lists for a RecyclerView adapter, so a changed message updates its row
 * in place while a new or vanished id animates as an insert or a removal.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel

internal class ScheduledMessagesDiffCallback : DiffUtil.ItemCallback<ScheduledMessageModel>() {
    /** A scheduled message is known by its server id. */
    override fun areItemsTheSame(oldItem: ScheduledMessageModel, newItem: ScheduledMessageModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ScheduledMessageModel, newItem: ScheduledMessageModel): Boolean =
        oldItem == newItem
}
