/*
 * Shows a list of strings in rows inflated from item_language. ListAdapter diffs submitted lists
 * with StringDiffCallBack, and each bind turns the raw string into display text with
 * getLanguageName, passing it the app's locale string resource.
 */
package com.norrorex.kit.features.professional_room_profile.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.core.utils.getLanguageName
import com.norrorex.kit.ui.view.inflate
import kotlinx.android.extensions.LayoutContainer

internal class LanguagesAdapter : ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallBack()) {

    /**
     * The cast holds because onCreateViewHolder only ever creates LanguageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LanguageViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageViewHolder(parent.inflate(R.layout.item_language))
    }

    inner class LanguageViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: String) {
            // The locale argument is read from resources on each bind, so it follows the
            // configuration active when the row is bound.
            itemView.findViewById<TextView>(R.id.name).text = item.getLanguageName(itemView.context.getString(R.string.locale))
        }
    }

}
