package com.norrorex.kit.features.feature_patient_notes.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.features.feature_patient_notes.data.UserProfileNotesRepository
import com.norrorex.kit.features.feature_patient_notes.domain.NoteModel
import com.norrorex.kit.features.feature_patient_notes.ui.model.NoteUIModel
import com.norrorex.kit.features.feature_patient_notes.ui.model.toDomain
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class NotesViewModel @Inject constructor(
    private val userProfileNotesRepository: UserProfileNotesRepository,
    private val cachePatientRepository: CachePatientRepository,
    private val tracking: Tracking
) : ViewModel() {

    private val resultMutableLiveData =
        MutableLiveData<Resource<List<NoteUIModel>>>()
    internal val resultLiveData: LiveData<Resource<List<NoteUIModel>>> =
        userProfileNotesRepository.notesLiveData.switchMap {
            // The mapped result is posted into the shared mutable LiveData, and that same instance
            // is always returned. This lets the Loading state from getNotes and the optimistic
            // removal list reach observers through the same stream.
            val resourceListNoteModel = getResourcesNotesUI(it)
            resultMutableLiveData.postValue(resourceListNoteModel)
            resultMutableLiveData
        }

    internal val isNoteSavedLiveData: LiveData<Boolean> =
        userProfileNotesRepository.isNoteSavedLiveData.map {
            it
        }
    internal val isNoteRemovedLiveData: LiveData<Boolean> =
        userProfileNotesRepository.isNoteRemovedLiveData.map {
            if (it) {
                // On success, the cached list drops the same index that the optimistic update
                // already hid. Afterwards `notes` matches what is on screen, so the counter can be
                // set to its size.
                notes.removeAt(positionToRemove)
                cachePatientRepository.setNotesCounter(notes.size.toString())
                tracking.onAction(
                    TrackingAction.SUBMIT_PATIENT_NOTE, UserEvent(
                        patientHash = patientHash
                    )
                )
            } else {
                // On failure, the full unchanged list is reposted, which brings back the row
                // hidden by the swipe.
                resultMutableLiveData.postValue(Resource.Success(notes))
                tracking.onAction(
                    TrackingAction.DELETE_PATIENT_NOTE, UserEvent(
                        patientHash = patientHash
                    )
                )
            }

            it
        }

    /**
     * Assigned only when a Success arrives, so removal must not run before that.
     */
    private lateinit var notes: MutableList<NoteUIModel>

    private fun getResourcesNotesUI(resourceListNoteModel: Resource<List<NoteModel>>): Resource<List<NoteUIModel>> {
        return when (resourceListNoteModel) {
            is Resource.Error -> Resource.Error(resourceListNoteModel.message)
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> {
                val result =
                    resourceListNoteModel.data?.map {
                        it.toDomain()
                    } ?: emptyList()
                // A separate mutable copy, so later removals do not alter the list already posted.
                notes = result.toMutableList()
                cachePatientRepository.setNotesCounter(notes.size.toString())
                Resource.Success(result)
            }
        }
    }

    private var positionToRemove = -1

    private fun updateUIWhileRemovedResultIsProcessing() {
        // Removes from a copy so `notes` stays intact until the repository confirms. For example,
        // with 3 notes and position 1, the UI shows 2 while `notes` keeps 3.
        val deepCopyNotesToRemove = notes.map { it.copy()}.toMutableList()
        deepCopyNotesToRemove.removeAt(positionToRemove)
        resultMutableLiveData.postValue(Resource.Success(deepCopyNotesToRemove))
    }

    fun getNotes() {
        resultMutableLiveData.value = Resource.Loading() //Change state to Loading
        viewModelScope.launch {
            userProfileNotesRepository.getNotes(patientHash)
        }
    }

    fun handleOnRemoveNoteSwipe(noteId: String, position: Int) {
        // Stored first because both the optimistic update and the removal result read it.
        positionToRemove = position
        updateUIWhileRemovedResultIsProcessing()
        viewModelScope.launch {
            userProfileNotesRepository.removeNote(noteId)
        }
    }

    var patientHash: String = ""

    fun handleOnSaveNoteButton(textNote: String, patientHash: String) {
        viewModelScope.launch {
            userProfileNotesRepository.saveNote(textNote, patientHash)
        }
    }

    fun trackAddPatientNote() {
        tracking.onAction(
            TrackingAction.ADD_PATIENT_NOTE, UserEvent(
                patientHash = patientHash
            )
        )
    }

    fun trackAddPatientNoteView() {
        tracking.onViewPage(TrackingViewPage.PATIENT_ADD_NOTE, UserEvent(
            patientHash = patientHash))
    }

    fun trackPatientNotesView(){
        tracking.onViewPage(TrackingViewPage.PATIENT_NOTES, UserEvent(
            patientHash = patientHash))
    }
}
