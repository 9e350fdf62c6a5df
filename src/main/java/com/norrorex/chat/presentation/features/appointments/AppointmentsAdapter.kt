/*
 * Supplies a list of appointments to a RecyclerView. Each row is an AppointmentViewHolder that
 * passes clicks, as an id and status, to the constructor callback.
 */
package com.norrorex.chat.presentation.features.appointments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.databinding.NorrorexItemAppointmentBinding
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.AppointmentStatus
import kotlin.properties.Delegates

class AppointmentsAdapter(val onAppointmentClicked: (String, AppointmentStatus) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment triggers notifyDataSetChanged and rebinds all rows, even when the new list
     * equals the old one.
     */
    var appointments by Delegates.observable(listOf<Appointment>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = appointments.size

    /**
     * The cast holds because onCreateViewHolder builds only AppointmentViewHolder, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AppointmentViewHolder).bind(appointments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            NorrorexItemAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointmentViewHolder(binding, onAppointmentClicked)
    }
}
