/*
 * Groups a medical history from a remote response: the five lists (allergies, medications,
 * diseases, notes, imcs) are non-null, while the three unknown_*_at strings and the report count
 * may be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class MedicalHistoryDataRemoteModel(
    val allergies: List<AllergyRemoteModel>,
    val medications: List<MedicationRemoteModel>,
    val diseases: List<DiseaseRemoteModel>,
    val notes: List<NoteRemoteModel>,
    val imcs: List<ImcRemoteModel>,
    val unknown_allergies_at: String?,
    val unknown_medications_at: String?,
    val unknown_diseases_at: String?,
    val reports_count: Int?,
)
