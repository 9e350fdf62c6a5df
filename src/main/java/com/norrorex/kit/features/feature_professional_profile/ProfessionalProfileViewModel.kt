/*
 * Loads a professional's profile and schedules into an observable UI state. A caller sets hash,
 * then calls fetchProfessionalData. That call shows Loading right away, then requests the profile
 * on a background coroutine. An error result becomes an Error state. A success triggers a second
 * request for the schedules, and the profile and schedules are published together as Data.
 */
package com.norrorex.kit.features.feature_professional_profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ProfessionalProfileViewModel @Inject constructor(
    private val professionalRepository: ProfessionalRepository
) : ViewModel() {
    /**
     * Must be set before fetchProfessionalData, since both repository calls use it.
     */
    var hash: String = ""
    data class UiState(
        val profile: ProfessionalProfileState = ProfessionalProfileState.Loading,
    )

    var state by mutableStateOf(UiState())
        private set

    fun fetchProfessionalData() {
        state = state.copy(profile = ProfessionalProfileState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            when (val professionalProfile = professionalRepository.getProfessionalProfile(hash)) {
                is ProfessionalProfileResult.Error -> {
                    state = state.copy(profile = ProfessionalProfileState.Error(professionalProfile.message))
                }
                is ProfessionalProfileResult.Success -> {
                    val details = professionalProfile.data
                    // Only requested once the profile has succeeded; a null result is accepted by
                    // Data as is.
                    val schedules = professionalRepository.getProfessionalProfileSchedules(hash)
                    state = state.copy(profile = ProfessionalProfileState.Data(details, schedules))
                }
            }
        }
    }
}
