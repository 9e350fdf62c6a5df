/*
 * Fetches the professional status once, when the ViewModel is created, on the IO dispatcher, and
 * exposes its hash as LiveData. Observers receive nothing until that fetch completes.
 */
package com.norrorex.kit.features.feature_prescriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PrescriptionsValidationViewModel @Inject constructor(
    private val supportRepository: SupportRepository
) : ViewModel() {

    private val _professionalHash = MutableLiveData<String>()
    val professionalHash: LiveData<String> = _professionalHash

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val professionalDataModel = supportRepository.getProfessionalStatus()
            // postValue is required because this runs off the main thread, where setValue is not
            // allowed.
            _professionalHash.postValue(professionalDataModel.hash)
        }
    }

}
