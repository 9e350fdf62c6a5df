package com.norrorex.kit.features.professional_room_profile.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows that hold only a text: the same text is the same row.
 */
internal class StringDiffCallBack : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
