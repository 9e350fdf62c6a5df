/*
 * Turns a load request into a stream of view states for an image list. onEvent(Load) posts
 * Loading, then picks a repository call by target and launches it on the IO dispatcher, posting
 * Success with the returned URLs or Error with the result's message. Callers set target and
 * patientHash before sending Load, because both fetches read them when they run. The same
 * patientHash is attached to both tracking events.
 */
package com.norrorex.kit.features.feature_images.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.base.utils_kit.TargetModel
import com.norrorex.kit.features.feature_images.data.ImagesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ImageListViewModel @Inject constructor(
    private val tracking: Tracking, private val imagesRepository: ImagesRepository
) : ViewModel() {

    /**
     * Chooses which repository call getAttachedImages makes; it defaults to patient images.
     */
    var target: TargetModel = TargetModel.patient
    /**
     * Passed to both repository calls and to both tracking events.
     */
    var patientHash: String = ""

    private val _viewState: MutableLiveData<ImageListViewState> = MutableLiveData<ImageListViewState>()
    val viewState: LiveData<ImageListViewState>
        get() = _viewState

    fun onEvent(event: ImageListEvent) {
        when (event) {
            ImageListEvent.Load -> {
                getAttachedImages()
            }
        }
    }

    private fun getAttachedImages() {
        // postValue can be called from any thread, and observers receive the value on the main
        // thread; the coroutines below rely on this too.
        _viewState.postValue(ImageListViewState.Loading)
        when(target){
            TargetModel.patient -> fetchPatientImages()
            TargetModel.professional -> fetchProImages()
        }
    }

    private fun fetchPatientImages() {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Any result other than Resource.Success becomes Error carrying that result's message.
            when (val imagesResult = imagesRepository.getPatientImages(patientHash)) {
                is Resource.Success -> _viewState.postValue(ImageListViewState.Success(imagesResult.data))
                else -> _viewState.postValue(ImageListViewState.Error(imagesResult.message))
            }
        }
    }

    private fun fetchProImages() {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Same mapping as the patient fetch, but asks the repository for professional images,
            // still keyed by patientHash.
            when (val imagesResult = imagesRepository.getProImages(patientHash)) {
                is Resource.Success -> _viewState.postValue(ImageListViewState.Success(imagesResult.data))
                else -> _viewState.postValue(ImageListViewState.Error(imagesResult.message))
            }
        }
    }

    fun trackOpenAttachment(){
        tracking.onAction(TrackingAction.OPEN_PATIENT_ATTACHMENT,
            UserEvent(patientHash = patientHash)
        )
    }

    fun trackPatientAttachmentsView(){
        tracking.onViewPage(TrackingViewPage.PATIENT_ATTACHMENTS, UserEvent(patientHash = patientHash))
    }
}
