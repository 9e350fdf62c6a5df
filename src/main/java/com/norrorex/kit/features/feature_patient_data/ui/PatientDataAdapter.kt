/*
 * Renders measurement entries as RecyclerView rows, using PatientDataDiffCallback to compute
 * changes whenever a new list is submitted. Each row shows the date text, the weight with its unit
 * and the computed value.
 */
package com.norrorex.kit.features.feature_patient_data.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel
import com.norrorex.kit.ui.view.inflate
import kotlinx.android.extensions.LayoutContainer

class PatientDataAdapter : ListAdapter<ImcUiModel, RecyclerView.ViewHolder>(PatientDataDiffCallback()) {

    /**
     * Exposes the item at an adapter position for the activity's swipe callback.
     */
    fun getItemAt(position: Int) = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataViewHolder(parent.inflate(R.layout.item_patient_data))
    }

    /**
     * The cast holds because onCreateViewHolder creates only DataViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DataViewHolder).bind(getItem(position))
    }

    inner class DataViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * A null weight or value shows empty text. A weight of 70.5 shows "70.5" followed by a
         * space and the unit string.
         */
        fun bind(item: ImcUiModel) {
            itemView.findViewById<TextView>(R.id.date_value).text = item.created_at
            itemView.findViewById<TextView>(R.id.weight_value).text =
                item.weight?.let { "$it ${itemView.context.getString(R.string.weight_unit)}" } ?: ""
            itemView.findViewById<TextView>(R.id.imc_value).text = item.value?.toString() ?: ""
        }
    }
}
