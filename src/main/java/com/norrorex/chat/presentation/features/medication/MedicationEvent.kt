/*
 * These are the requests a medication screen sends to MedicationViewModel.onEvent. Create and
 * update carry a whole Medication, while delete and load carry only its id.
 */
package com.norrorex.chat.presentation.features.medication

import com.norrorex.chat.domain.entities.Medication

sealed class MedicationEvent {
    data class PostMedication(val medication: Medication) : MedicationEvent()
    data class PutMedication(val medication: Medication) : MedicationEvent()
    data class DeleteMedication(val id: Long) : MedicationEvent()
    data class LoadMedication(val id: Long) : MedicationEvent()
}
