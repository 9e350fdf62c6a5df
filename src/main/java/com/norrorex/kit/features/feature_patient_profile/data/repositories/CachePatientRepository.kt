/*
 * Keeps an in-memory copy of the patient profile currently open, shared as a singleton so
 * different screens read and update the same object. Each setter changes one field of that object
 * in place. A setter does nothing while currentPatientProfileUIModel is null, so the profile must
 * be assigned before any update takes effect.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel
import com.norrorex.kit.features.feature_patient_profile.ui.model.CurrentPatientProfileUIModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachePatientRepository @Inject constructor() {
    /**
     * Null means no profile is cached. Assigning a new model drops the earlier edits, and the
     * setters change the assigned instance itself, so anyone else holding that reference sees
     * them.
     */
    var currentPatientProfileUIModel: CurrentPatientProfileUIModel? = null

    fun setIsBlocked(isBlocked: Boolean) {
        currentPatientProfileUIModel?.isBlocked = isBlocked
    }

    fun setNotesCounter(notesCounter: String) {
        currentPatientProfileUIModel?.notesCounter = notesCounter
    }

    fun setImagesCounter(imagesCounter: String) {
        currentPatientProfileUIModel?.imagesCounter = imagesCounter
    }

    fun setIsUnknownAllergies(isUnknownAllergies: Boolean?) {
        currentPatientProfileUIModel?.isUnknownAllergies = isUnknownAllergies
    }

    fun setAllergies(allergies: String) {
        currentPatientProfileUIModel?.allergies = allergies
    }

    fun setIsUnknownDiseases(isUnknownDiseases: Boolean?) {
        currentPatientProfileUIModel?.isUnknownDiseases = isUnknownDiseases
    }

    fun setDiseases(diseases: String) {
        currentPatientProfileUIModel?.diseases = diseases
    }

    fun setIsUnknownMedications(isUnknownMedications: Boolean?) {
        currentPatientProfileUIModel?.isUnknownMedications = isUnknownMedications
    }

    fun setMedications(medications: String) {
        currentPatientProfileUIModel?.medications = medications
    }

    fun setImc(imcUiModel: ImcUiModel?) {
        currentPatientProfileUIModel?.imc = imcUiModel
    }
}
