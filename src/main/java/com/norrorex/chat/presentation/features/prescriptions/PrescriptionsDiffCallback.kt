package com.norrorex.chat.presentation.features.prescriptions

import androidx.recyclerview.widget.DiffUtil

import com.norrorex.chat.domain.entities.Prescription

/**
 * A prescription is the same item when its uuid matches; its contents are the same when the data
 * classes are equal.
 */
class PrescriptionsDiffCallback : DiffUtil.ItemCallback<Prescription>() {

    override fun areItemsTheSame(oldItem: Prescription, newItem: Prescription): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: Prescription, newItem: Prescription): Boolean =
        oldItem == newItem
}
