/*
 * Exposes a patient's IMC entries and the result of adding one, and sends tracking events for the
 * patient data screens. Repository emissions are mapped to UI models; on success the latest entry
 * is written to the patient cache, and on error the last list shown is kept. Each repository call
 * and tracking event reads userHash when it runs, so setUserHash should come before onCreate,
 * deletions and tracking.
 */
package com.norrorex.kit.features.feature_patient_data.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.ImcBodyModel
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.features.feature_patient_data.data.PatientDataRepository
import com.norrorex.kit.features.feature_patient_data.domain.toDomain
import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PatientDataViewModel @Inject constructor(
    private val tracking: Tracking,
    private val patientDataRepository: PatientDataRepository,
    private val cachePatientRepository: CachePatientRepository
) : ViewModel() {


    /**
     * Last Resource published by patientData, so an error can still show the list from before it.
     */
    private var currentPatientData:  Resource<List<ImcUiModel>>? = null

    /**
     * Each emission from the repository becomes a fresh LiveData that holds one mapped Resource;
     * this runs only while patientData is observed.
     */
    private val patientData: LiveData<Resource<List<ImcUiModel>>> = patientDataRepository.patientImcsData.switchMap { incomingData ->

        val incomingModelList = incomingData.data?.map { it.toDomain() } ?: emptyList()

        val mediator = MutableLiveData<Resource<List<ImcUiModel>>>()
        val result = when (incomingData) {
            is Resource.Loading -> {
                Resource.Loading(incomingModelList)
            }

            is Resource.Error -> {
                // The error keeps the previous list instead of the incoming data; for example,
                // after a Success with 3 items, an Error shows its message with those 3 items.
                Resource.Error(incomingData.message, currentPatientData?.data)
            }

            is Resource.Success -> {
                // Cache the latest entry, or clear the cache when the list is empty
                incomingData.data?.let {
                    if (it.isNotEmpty()) {
                        cachePatientRepository.setImc(it.last().toDomain())
                    } else {
                        cachePatientRepository.setImc(null)
                    }
                }
                Resource.Success(incomingModelList)
            }
        }
        // Set before posting, so a following error can reuse this list.
        currentPatientData = result
        mediator.postValue(result)
        return@switchMap mediator
    }








    private val mutableAddData = MutableLiveData<Resource<ImcUiModel>>()
    /**
     * Can be swapped by setAddData; after that, results posted to mutableAddData are no longer
     * seen through getAddData.
     */
    private var addData: LiveData<Resource<ImcUiModel>> = mutableAddData
    private var userHash = ""


    fun deletePatientImc(id: Int?) {
        // The delete runs asynchronously, and the tracking event below is sent right away without
        // waiting for its outcome.
        viewModelScope.launch {
            patientDataRepository.deletePatientImc(id, userHash)
        }
        tracking.onAction(
            TrackingAction.DELETE_PATIENT_DATA,
            UserEvent(userHash = userHash)
        )
    }

    fun getAddData(): LiveData<Resource<ImcUiModel>> {
        return addData
    }

    fun getPatientData(): LiveData<Resource<List<ImcUiModel>>> {
        return patientData
    }

    fun getUserHash(): String {
        return userHash
    }

    /**
     * Asks the repository to load the entries; they arrive through patientImcsData and so through
     * patientData.
     */
    fun onCreate() {
        viewModelScope.launch {
            patientDataRepository.getPatientImcs(userHash)
        }
    }

    fun postPatientImc(customerHash: String, weight: String, height: String) {
        viewModelScope.launch {
            val model = ImcBodyModel(
                weight = weight.toDouble(),
                height = height.toDouble(),
                customer_hash = customerHash
            )
            patientDataRepository.postPatientImc(model) { result ->
                when (result) {
                    is Resource.Error -> {
                        mutableAddData.postValue(Resource.Error(result.message))
                    }

                    is Resource.Success -> {
                        // A Success with null data posts nothing, and Loading results are ignored
                        // by the else branch.
                        result.data?.let {
                            mutableAddData.postValue(Resource.Success(it.toDomain()))
                        }
                    }

                    else -> {
                    }
                }
            }
        }

    }

    fun setAddData(addData: LiveData<Resource<ImcUiModel>>) {
        this.addData = addData
    }

    fun setUserHash(userHash: String) {
        this.userHash = userHash
    }


     /**
      * Like the other tracking methods, this sends whatever userHash is set at the time of the
      * call.
      */
     fun trackAddPatientData() {
        tracking.onAction(
            TrackingAction.ADD_BUTTON_PATIENT_DATA,
            UserEvent(userHash = userHash)
        )
    }

     fun trackAddPatientDataView() {
        tracking.onAction(
            TrackingAction.ADD_PATIENT_DATA,
            UserEvent(userHash = userHash)
        )
    }

    fun trackPatientDataView() {
        tracking.onViewPage(TrackingViewPage.PATIENT_DATA, UserEvent(userHash = userHash))
    }

     fun trackSubmitPatientData() {
        tracking.onAction(
            TrackingAction.SUBMIT_ADD_PATIENT_DATA,
            UserEvent(userHash = userHash)
        )
    }


}
