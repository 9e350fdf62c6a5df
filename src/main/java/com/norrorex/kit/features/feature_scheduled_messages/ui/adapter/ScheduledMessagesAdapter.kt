/*
 * Shows scheduled messages as RecyclerView rows, each with the message text, a send date, a send
 * time and a basket icon that reports its item to the constructor's callback. ListAdapter diffs
 * submitted lists with ScheduledMessagesDiffCallback. onCreateViewHolder inflates one row layout,
 * and onBindViewHolder passes the item to the holder, which fills the labels from the item's
 * toSendAt string.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.core.utils.isToday
import com.norrorex.core.utils.toDate
import com.norrorex.core.utils.toStringFormatted
import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel
import java.util.Locale

internal class ScheduledMessagesAdapter(
    private val onScheduledMessageClickListener: (ScheduledMessageModel) -> Unit,
) : ListAdapter<ScheduledMessageModel, RecyclerView.ViewHolder>(ScheduledMessagesDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ScheduledMessageViewHolder(parent = parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as ScheduledMessageViewHolder).bind(item = getItem(position))
    }

    /**
     * Declared inner so bindListener can reach the adapter's click callback.
     */
    inner class ScheduledMessageViewHolder(
        parent: ViewGroup,
    ) : RecyclerView.ViewHolder(
            (
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_scheduled_message, parent, false)
            ),
        ) {
        fun bind(item: ScheduledMessageModel) {
            bindMessage(item.message)
            bindDate(item.toSendAt)
            bindHour(item.toSendAt)
            bindListener(item)
        }

        private fun bindMessage(message: String) {
            itemView.findViewById<TextView>(R.id.scheduled_message_label).text = message
        }

        private fun bindDate(date: String?) {
            itemView.findViewById<TextView>(R.id.schedule_date_label).text =
                try {
                    when {
                        // Comparing with true sends a null date or a null parse result to the else
                        // branch.
                        date?.toDate()?.isToday() == true -> {
                            itemView.context.getString(R.string.norrorex_groups_date_separator_today)
                        }

                        else -> {
                            date?.toDate()?.toStringFormatted("dd MMMM yyyy", Locale.getDefault())
                        }
                    }
                } catch (e: Exception) {
                    null
                }
        }

        private fun bindHour(date: String?) {
            itemView.findViewById<TextView>(R.id.schedule_hour_label).text =
                try {
                    // HH gives a 24-hour clock.
                    date?.toDate()?.toStringFormatted("HH:mm", Locale.getDefault())
                } catch (e: Exception) {
                    null
                }
        }

        private fun bindListener(item: ScheduledMessageModel) {
            // The listener is replaced on every bind, so a recycled row reports its current item.
            itemView.findViewById<ImageView>(R.id.basket).setOnClickListener {
                onScheduledMessageClickListener.invoke(item)
            }
        }
    }
}
