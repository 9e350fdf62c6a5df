/*
 * Holds the medications screen's Compose state and runs add, delete and load calls against the
 * repository on IO coroutines. Add and delete first set the layout model's Boolean to true while
 * keeping the current list. On a successful response they reload through getMedications, which
 * sets it back to false, and then send a tracking event tagged with userHash.
 */
package com.norrorex.kit.features.medications_kit.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsLayoutModel
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsRequestsDTO
import com.norrorex.kit.features.feature_medical_history.domain.toDiseaseModel
import com.norrorex.kit.features.medications_kit.data.MedicationsRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MedicationsViewModel @Inject constructor(
    private val tracking: Tracking,
    private val medicationsRepository: MedicationsRepository
) : ViewModel() {

    /**
     * Tags every tracking event and is passed to the load call; addMedication does nothing while
     * it is null.
     */
    var userHash : String? = null

    data class UiState(val medicationsModel: MedicationsLayoutModel = MedicationsLayoutModel.empty())

    var state by mutableStateOf(UiState())
        private set


    private fun trackDeletePatientMedication() {
        tracking.onAction(
            TrackingAction.DELETE_PATIENT_MEDICATION,
            UserEvent(custom_user_hash = userHash)
        )
    }

    private fun trackSubmitPatientMedication() {
        tracking.onAction(
            TrackingAction.SUBMIT_PATIENT_MEDICATION,
            UserEvent(custom_user_hash = userHash)
        )
    }

    fun addMedication(model: MedicationsRequestsDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            // Returns before the state changes, so a null userHash leaves the screen untouched.
            val user = userHash ?: return@launch
            state = state.copy(medicationsModel = MedicationsLayoutModel(true, state.medicationsModel.medications))
            val requestModel = model.toDiseaseModel(user)
            val response = medicationsRepository.addMedication(requestModel)
            // Only data == true counts as success; false or null resets the flag and keeps the old
            // list.
            if (response.data == true) {
                // This launches its own coroutine, so the flag stays true until that fetch ends,
                // and tracking runs without waiting for it.
                getMedications()
                trackSubmitPatientMedication()
            } else {
                state = state.copy(medicationsModel = MedicationsLayoutModel(false, state.medicationsModel.medications))
            }
        }
    }

    fun deleteMedication(id: String) {
        // Unlike addMedication, this sets the flag on the calling thread before the coroutine
        // starts.
        state = state.copy(medicationsModel = MedicationsLayoutModel(true, state.medicationsModel.medications))
        viewModelScope.launch(Dispatchers.IO) {
            // id must parse as an Int; otherwise toInt throws NumberFormatException inside the
            // coroutine.
            val response = medicationsRepository.deleteMedication(id.toInt())
            if (response.data == true) {
                getMedications()
                trackDeletePatientMedication()
            } else {
                state = state.copy(medicationsModel = MedicationsLayoutModel(false, state.medicationsModel.medications))
            }
        }
    }

    fun getMedications() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = medicationsRepository.getMedications(userHash)
            // A null list becomes an empty one, so the previous list is dropped rather than kept.
            response.data.also {
                if (it != null) {
                    state = state.copy(medicationsModel = MedicationsLayoutModel(false, it))
                } else {
                    state = state.copy(medicationsModel = MedicationsLayoutModel(false, emptyList()))
                }
            }
        }
    }
}
