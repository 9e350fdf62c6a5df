/*
 * Maps each value emitted by the repository's roomsByPatient stream into UI room models, and
 * starts room loads and tracking events for one patient. getRooms writes Loading straight into
 * resultMutableLiveData and launches getOpenRooms. Every repository emission is converted by
 * getResourcesRoomsUI and posted into that same MutableLiveData, which is what resultLiveData
 * returns. patientHash must be assigned before getRooms or either tracking call, because all three
 * read it only when they run.
 */
package com.norrorex.kit.features.feature_patient_room.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.features.feature_patient_room.data.ExternalRoomsRepository
import com.norrorex.kit.features.feature_patient_room.domain.ExternalRoomModel
import com.norrorex.kit.features.feature_patient_room.ui.model.ExternalRoomUiModel
import com.norrorex.kit.features.feature_patient_room.ui.model.toDomain
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExternalRoomListViewModel @Inject constructor(
    private val externalRoomsRepository: ExternalRoomsRepository,
    private val tracking: Tracking
) : ViewModel() {

    /**
     * Stays empty until a caller assigns it; nothing here validates it.
     */
    var patientHash = ""

    private val resultMutableLiveData =
        MutableLiveData<Resource<List<ExternalRoomUiModel>>>()

    /**
     * switchMap hands back the same resultMutableLiveData on every emission, so Loading set by
     * getRooms and mapped repository values reach observers through one object; the source is only
     * watched while resultLiveData has an active observer.
     */
    internal val resultLiveData = externalRoomsRepository.roomsByPatient.switchMap {
        getResourcesRoomsUI(it).let{resources->
            resultMutableLiveData.postValue(resources)
            resultMutableLiveData
        }
    }

    private fun getResourcesRoomsUI(
        resource: Resource<List<ExternalRoomModel>>
    ): Resource<List<ExternalRoomUiModel>> {
        // Keeps the state of the input; Error keeps only the message, so any data on it is
        // dropped.
        val resourcesRoomsUI = when (resource) {
            is Resource.Loading -> {
                Resource.Loading<List<ExternalRoomUiModel>>()
            }
            is Resource.Error -> {
                Resource.Error<List<ExternalRoomUiModel>>(resource.message)
            }
            is Resource.Success -> {
                val data = resource.data
                val roomsData = mutableListOf<ExternalRoomUiModel>()
                // Null data leaves roomsData empty, so Success always holds a non-null list; three
                // domain rooms give three UI rooms in the same order.
                data?.forEach {
                    roomsData.add(it.toDomain())
                }
                Resource.Success<List<ExternalRoomUiModel>>(roomsData)
            }
        }
        return resourcesRoomsUI
    }

    fun getRooms() {
        // Uses value rather than postValue, so this must run on the main thread.
        resultMutableLiveData.value = Resource.Loading()
        viewModelScope.launch {
            externalRoomsRepository.getOpenRooms(patientHash)
        }
    }

    fun trackOpenPatientRoom() {
        tracking.onAction(
            TrackingAction.OPEN_PATIENT_CHAT_HISTORY,
            UserEvent(
                patientHash = patientHash
            )
        )
    }

    fun trackPatientRoomsView() {
        tracking.onViewPage(
            TrackingViewPage.PATIENT_ROOMS,
            UserEvent(
                patientHash = patientHash
            )
        )
    }
}
