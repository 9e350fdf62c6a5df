/*
 * Tells ListAdapter how a note list changed: items match on professional name, date and
 * description rather than id, so an edited description counts as a new item; contents compare by
 * data-class equality.
 */
package com.norrorex.kit.features.feature_patient_notes.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norrorex.kit.features.feature_patient_notes.ui.model.NoteUIModel

internal class NotesDiffCallback : DiffUtil.ItemCallback<NoteUIModel>() {
    override fun areItemsTheSame(oldItem: NoteUIModel, newItem: NoteUIModel): Boolean =
        oldItem.professional?.name == newItem.professional?.name &&
                oldItem.date == newItem.date &&
                oldItem.description == newItem.description

    override fun areContentsTheSame(oldItem: NoteUIModel, newItem: NoteUIModel): Boolean =
        oldItem == newItem
}
