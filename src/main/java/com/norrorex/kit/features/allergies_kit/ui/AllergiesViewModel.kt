/*
 * Holds the allergy screen's state and drives the repository for it. The caller sets userHash,
 * then loads, adds or deletes allergies, each running on the IO dispatcher. Each write first flags
 * the layout as loading while keeping the current list, and a failed write clears the flag. A
 * successful write starts a fresh load and sends a tracking event. The fresh load replaces the
 * list, clears the flag and stores the allergy names in the patient cache.
 */
package com.norrorex.kit.features.allergies_kit.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.features.allergies_kit.data.AllergiesRepository
import com.norrorex.kit.features.feature_medical_history.domain.AllergiesLayoutModel
import com.norrorex.kit.features.feature_medical_history.domain.AllergyRequestsDTO
import com.norrorex.kit.features.feature_medical_history.domain.toAllergyBodyModel
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class AllergiesViewModel @Inject constructor(
    private val tracking: Tracking,
    private val allergiesRepository: AllergiesRepository,
    private val cachePatientRepository: CachePatientRepository
): ViewModel() {

    internal data class UiState(
        val allergiesModel: AllergiesLayoutModel = AllergiesLayoutModel.empty()
    )

    /**
     * Must be set before use: addAllergy returns without doing anything while it is null, but
     * delete and load still run, and load then sends an empty hash.
     */
    var userHash: String? = null

    /**
     * Compose snapshot state read by the UI; only this class can replace it.
     */
    var state by mutableStateOf(UiState())
        private set
    fun addAllergy(allergy: AllergyRequestsDTO) {
        val hash = userHash ?: return
        // Shows loading at once, before the coroutine starts, while the current list stays
        // visible.
        state = state.copy(allergiesModel = AllergiesLayoutModel(true, state.allergiesModel.allergies))
        viewModelScope.launch(Dispatchers.IO) {
            allergiesRepository.addAllergy(allergy.toAllergyBodyModel(hash)).fold(
                {
                    state =
                        state.copy(allergiesModel = AllergiesLayoutModel(false, state.allergiesModel.allergies))
                },
                {
                    trackSubmitPatientAllergy()
                    getAllergies() // Refresh the list after adding new allergy
                }
            )
        }
    }
    fun deleteAllergy(id : Int) {
        viewModelScope.launch(Dispatchers.IO) {
            state = state.copy(allergiesModel = AllergiesLayoutModel(true, state.allergiesModel.allergies))
            allergiesRepository.deleteAllergy(id).fold(
                {
                    state =
                        state.copy(allergiesModel = AllergiesLayoutModel(false, state.allergiesModel.allergies))
                },
                {
                    // The reload runs in its own coroutine, so the tracking event below is sent
                    // without waiting for the refreshed list.
                    getAllergies()
                    tracking.onAction(
                        TrackingAction.DELETE_PATIENT_ALLERGY,
                        UserEvent(userHash = userHash)
                    )
                }
            )
        }
    }
    fun getAllergies() {
        viewModelScope.launch(Dispatchers.IO) {
            allergiesRepository.getAllergies(
                userHash = userHash
            ).fold(
                {
                    // On a failed load the list is emptied rather than kept, unlike the write
                    // failures above.
                    state =
                        state.copy(allergiesModel = AllergiesLayoutModel(false, allergies = listOf()))
                },
                { allergies ->
                    state =
                        state.copy(allergiesModel = AllergiesLayoutModel(false, allergies = allergies))
                    // Caches the names as one comma-separated string, e.g. [Peanut, Dust] becomes
                    // "Peanut, Dust".
                    cachePatientRepository.setAllergies(allergies.map { it.name }.joinToString())
                }
            )
        }
    }
    /**
     * Used by the add path; deleteAllergy sends its own event inline.
     */
    private fun trackSubmitPatientAllergy() {
        tracking.onAction(
            TrackingAction.SUBMIT_PATIENT_ALLERGY,
            UserEvent(userHash = userHash)
        )
    }

}
