/*
 * Lists patient notes in a RecyclerView, one item_patient_notes row per NoteUIModel, with list
 * updates diffed by NotesDiffCallback; each bind passes the row's context to the holder, which
 * fills in the professional name, a reformatted date and the description.
 */
package com.norrorex.kit.features.feature_patient_notes.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.core.utils.formatDate
import com.norrorex.core.utils.parseDate
import com.norrorex.kit.features.feature_patient_notes.ui.model.NoteUIModel
import com.norrorex.kit.ui.view.inflate
import kotlinx.android.extensions.LayoutContainer
import android.widget.TextView

internal class NotesAdapter : ListAdapter<NoteUIModel, NotesAdapter.NoteViewHolder>(NotesDiffCallback()) {
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = getItem(position)
        note?.let {
            val context = holder.itemView.context
            holder.populateViews(it, context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(parent.inflate(R.layout.item_patient_notes))

    inner class NoteViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        // Parses with dd-MMMM-yyyy, then formats with that pattern's dashes replaced by the quoted
        // notes_date_of_word string; were that word X, 05-March-2021 would read 05 X March X 2021.
        // A null format result becomes an empty string.
        private fun getParseDate(date: String, context: Context) = formatDate(
                parseDate(date, DATE_FORMAT_DD_MMMM_YYYY),
                DATE_FORMAT_DD_MMMM_YYYY.replace(
                    "-",
                    " '${context.getString(R.string.notes_date_of_word)}' "
                )
            ).orEmpty()

        fun populateViews(note: NoteUIModel, context: Context) {
            with(itemView) {
                // Assumes professional, date and description are all non-null; each !! throws if
                // its value is null.
                findViewById<TextView>(R.id.item_notes_professional_name).text = note.professional!!.name
                findViewById<TextView>(R.id.item_notes_date).text = getParseDate(note.date!!, context)
                findViewById<TextView>(R.id.item_notes_description).text = note.description!!
            }
        }
    }
}

internal const val DATE_FORMAT_DD_MMMM_YYYY = "dd-MMMM-yyyy"
