/*
 * Shows a list of strings in rows inflated from item_center. ListAdapter diffs each submitted list
 * with StringDiffCallBack, onCreateViewHolder builds a holder per row and onBindViewHolder writes
 * the row's string into its center_name TextView.
 */
package com.norrorex.kit.features.professional_room_profile.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.kit.ui.view.inflate
import kotlinx.android.extensions.LayoutContainer

internal class CentersAdapter : ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallBack()) {

    /**
     * The cast holds because onCreateViewHolder only ever creates CenterViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CenterViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CenterViewHolder(parent.inflate(R.layout.item_center))
    }

    inner class CenterViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: String) {
            // The TextView is looked up again on every bind rather than kept in the holder.
            itemView.findViewById<TextView>(R.id.center_name).text = item
        }
    }

}
