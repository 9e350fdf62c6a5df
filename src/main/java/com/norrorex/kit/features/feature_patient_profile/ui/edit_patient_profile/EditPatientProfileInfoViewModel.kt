/*
 * Loads a patient's data for editing, validates the edited form and saves it through the
 * repository, exposing the results as Compose state. getPatientData must run first: it stores the
 * hash that the save sends, and it puts the data in a Success state that validation writes its
 * errors into. Validation saves only when no field fails, then replaces the stored error list. A
 * successful load fires a one-shot signal, and a successful save fires an event.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.R
import com.norrorex.kit.base.di_kit.event.EventDelegate
import com.norrorex.kit.base.di_kit.event.EventDelegateViewModel
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CustomerRepository
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.PatientDataErrors
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.toPatientUpdateModelDto
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.isAdult
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.taxIdIsNotCorrectlyOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditPatientProfileInfoViewModel @Inject constructor(
    private val customerRepository: CustomerRepository,
    @ApplicationContext private val context: Context,
) : ViewModel(), EventDelegate<EditPatientProfileEvents> by EventDelegateViewModel() {

    /**
     * One-shot signal that a load succeeded; with no replay, a collector that subscribes after the
     * emit misses it.
     */
    private val _fetchedPatientData = MutableSharedFlow<Unit>()
    val fetchedPatientData: SharedFlow<Unit> = _fetchedPatientData.asSharedFlow()

    var state by mutableStateOf(UiState())
        private set

    /**
     * A null hash does nothing, so the state keeps its previous hash and patient data.
     */
    fun getPatientData(hash: String?) {
        hash?.let {
            state = state.copy(hash = hash)

            viewModelScope.launch {
                val result = customerRepository.getPatientDataOnPRO(it)

                if (result != null) {
                    state = state.copy(
                        patientData = EditPatientState.Success(
                            data = result,
                            errorList = emptyList()
                        )
                    )
                    // Emitted after the state update, so a collector reacting to it already sees
                    // the Success data.
                    _fetchedPatientData.emit(Unit)
                } else {
                    state = state.copy(patientData = EditPatientState.Error)
                }
            }
        }
    }

    /**
     * Sends the hash stored by getPatientData; only a true result produces an event, and a false
     * one is silent.
     */
    fun updatePatientData(model: PatientPRODataDomainModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val isUpdated =
                customerRepository.updatePatientDataOnPRO(state.hash, model.toPatientUpdateModelDto())
            if (isUpdated) {
                onEvent(EditPatientProfileEvents.UpdatedPatientDataOnPRO)
            }
        }
    }

    /**
     * Each failed check adds one field key with its localized message, e.g. an empty first name
     * and an empty email give two entries.
     */
    fun checkPatientDataComplete(data: PatientPRODataDomainModel) {
        var errors: MutableList<Pair<PatientDataErrors, String>> = mutableListOf()

        if (data.firstName.isEmpty()) {
            errors.add(
                PatientDataErrors.NAME to context.getString(R.string.error_first_name_required)
            )
        }

        if (data.lastName.isEmpty()) {
            errors.add(
                PatientDataErrors.LAST_NAME to context.getString(R.string.error_last_name_required)
            )
        }

        if (taxIdIsNotCorrectlyOrEmpty(data)) {
            errors.add(
                PatientDataErrors.TAX_ID to context.getString(R.string.error_tax_id_invalid)
            )
        }

        // An empty date gets the required message; only a non-empty date is tested for adulthood,
        // so this field gets at most one error.
        if (data.birthDate.isEmpty()) {
            errors.add(
                PatientDataErrors.BIRTH_DATE to context.getString(R.string.error_birth_date_required)
            )
        } else if (!data.birthDate.isAdult()) {
            errors.add(
                PatientDataErrors.BIRTH_DATE to context.getString(R.string.error_birth_date_underage)
            )
        }

        if (data.gender.isEmpty()) {
            errors.add(
                PatientDataErrors.GENDER to context.getString(R.string.error_gender_required)
            )
        }

        if (data.email.isEmpty()) {
            errors.add(
                PatientDataErrors.EMAIL to context.getString(R.string.error_email_required)
            )
        }

        // One PHONE error covers a missing number, a missing prefix, or both.
        if (data.phone.isEmpty() || data.phonePrefix.isEmpty()) {
            errors.add(
                PatientDataErrors.PHONE to context.getString(R.string.error_phone_required)
            )
        }

        // The save runs in the background and this method goes on at once, so the empty list below
        // is stored before the save ends.
        if (errors.isEmpty()) {
            updatePatientData(data)
        }

        var errorList = errors

        // Errors are kept only in a Success state; while Loading or after Error they are
        // discarded.
        state.patientData.also { stateData ->
            when (stateData) {
                is EditPatientState.Success -> {
                    val newState = stateData.copy(
                        errorList = errorList
                    )

                    state = state.copy(
                        patientData = newState
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Single snapshot read by the screen; every change replaces it through copy, so Compose sees a
     * new value.
     */
    data class UiState(
        val hash: String = "",
        val patientData: EditPatientState = EditPatientState.Loading,
    )
}
