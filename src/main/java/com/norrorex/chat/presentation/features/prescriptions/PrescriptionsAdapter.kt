/*
 * Shows prescriptions in a RecyclerView, one row per item, and reports row taps through
 * onPrescriptionClicked. ListAdapter holds the current list and uses PrescriptionsDiffCallback to
 * work out changes. Every row uses the same ViewHolder, whose bind fills the title, doctor and
 * date views and then sets the click listener.
 */
package com.norrorex.chat.presentation.features.prescriptions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norrorex.chat.R
import com.norrorex.chat.domain.entities.Prescription
import com.norrorex.chat.presentation.common.extensions.toDate

import java.text.SimpleDateFormat
import java.util.Locale

class PrescriptionsAdapter(val onPrescriptionClicked: (Prescription) -> Unit) :
    ListAdapter<Prescription, RecyclerView.ViewHolder>(PrescriptionsDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder, whatever the
        // viewType.
        getItem(position)?.let {  (holder as ViewHolder).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent)
    }

    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.norrorex_item_prescription,
            parent,
            false
        )
    ) {

        /**
         * Joins the active substances, so [A, B] becomes "A, B"; a null list leaves the view
         * empty.
         */
        private fun bindTitle(title: List<String>?) {
            itemView.findViewById<AppCompatTextView>(R.id.prescription_title).text =
                title?.joinToString(", ")
        }

        private fun bindDoctorName(name: String?) {
            itemView.findViewById<AppCompatTextView>(R.id.prescription_doctor).text = name
        }

        private fun bindDate(date: String?) {
            // Unparseable or missing dates fall back to "N/A"
            val textDate = try {
                // Output is a two-digit day/month/year in the device locale; any exception from
                // toDate or formatting is caught below.
                date?.toDate()?.let { SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(it) }
            } catch (e: Exception) {
                null
            }

            itemView.findViewById<AppCompatTextView>(R.id.prescription_date).text = textDate ?: "N/A"
        }

        private fun bindListener(item: Prescription) {
            // Set on every bind, replacing the previous listener, so a recycled row reports the
            // item it currently shows.
            itemView.setOnClickListener { onPrescriptionClicked.invoke(item) }
        }

        fun bind(prescription: Prescription) {
            bindTitle(prescription.active_substances)
            bindDoctorName(prescription.professional?.name)
            bindDate(prescription.prescribed_at)

            bindListener(prescription)
        }
    }
}
