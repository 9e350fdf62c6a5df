/*
 * Keeps a patient's disease list as Compose state and sends add, delete and reload requests
 * through the repository. userHash must be set before addDisease or getDiseases do anything, while
 * deleteDisease runs without it. Each change first rebuilds the layout model with its flag true
 * and the current list kept. On success it calls getDiseases, which swaps in the new list with the
 * flag false, then logs a tracking event. On failure only the flag goes back to false.
 */
package com.norrorex.kit.features.diseases_kit.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.features.diseases_kit.data.DiseasesRepository
import com.norrorex.kit.features.feature_medical_history.domain.DiseaseLayoutModel
import com.norrorex.kit.features.feature_medical_history.domain.DiseasesRequestsDTO
import com.norrorex.kit.features.feature_medical_history.domain.toDiseaseBodyModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DiseasesViewModel @Inject constructor(
    private val tracking: Tracking,
    private val diseasesRepository: DiseasesRepository
) : ViewModel() {

    /**
     * Sent with every tracking event; while it is null, addDisease and getDiseases return without
     * sending a request.
     */
    var userHash: String? = null

    private fun trackDeletePatientDisease() {
        tracking.onAction(
            action = TrackingAction.DELETE_PATIENT_DISEASE,
            userEvent = UserEvent(userHash = userHash)
        )
    }

    private fun trackSubmitPatientDisease() {
        tracking.onAction(
            action = TrackingAction.SUBMIT_PATIENT_DISEASE,
            userEvent = UserEvent(userHash = userHash)
        )
    }

    data class UiState(
        val diseaseModel: DiseaseLayoutModel = DiseaseLayoutModel.empty()
    )

    /**
     * Compose snapshot state, so each reassignment recomposes readers; the private setter limits
     * changes to this class.
     */
    var state by mutableStateOf(UiState())
        private set

    fun addDisease(disease: DiseasesRequestsDTO) {

        userHash?.let { safeUserHash ->
            state = state.copy(diseaseModel = DiseaseLayoutModel(true, state.diseaseModel.disease))
            viewModelScope.launch {
                val response = diseasesRepository.addDisease(
                    disease = disease.toDiseaseBodyModel(
                        hash = safeUserHash
                    )
                )
                // Comparing with true treats a null result like false, so a missing answer takes
                // the failure branch.
                if (response.data == true) {
                    // getDiseases starts its own coroutine, so the tracking event fires before the
                    // reload finishes.
                    getDiseases()
                    trackSubmitPatientDisease()
                } else {
                    state = state.copy(diseaseModel = DiseaseLayoutModel(false, state.diseaseModel.disease))
                }

            }
        }
    }

    fun deleteDisease(id: String) {
        viewModelScope.launch {
            // Set inside the coroutine here, whereas addDisease sets it before launching.
            state = state.copy(diseaseModel = DiseaseLayoutModel(true, state.diseaseModel.disease))
            // A non-numeric id such as "12a" makes toInt throw inside the launched coroutine.
            val response = diseasesRepository.deleteDisease(id.toInt())
            if (response.data == true) {
                getDiseases()
                trackDeletePatientDisease()
            } else {
                state = state.copy(diseaseModel = DiseaseLayoutModel(false, state.diseaseModel.disease))
            }
        }
    }

    fun getDiseases() {
        userHash?.let {
            viewModelScope.launch {
                val response = diseasesRepository.getDiseases(it)
                // A null list is shown as empty rather than keeping the previous entries.
                when (val data = response.data) {
                    null -> state =
                        state.copy(diseaseModel = DiseaseLayoutModel(false, emptyList()))

                    else -> state = state.copy(diseaseModel = DiseaseLayoutModel(false, data))
                }
            }
        }
    }

}
