/*
 * Loads, saves and deletes a patient's notes through the chat API and publishes each outcome on
 * its own LiveData for observers. Each suspend call posts its result with postValue, so it can run
 * off the main thread. Failures other than cancellation become an Error resource or false instead
 * of being thrown to the caller.
 */
package com.norrorex.kit.features.feature_patient_notes.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_patient_notes.domain.NoteModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * One instance is shared, so every observer of these LiveData sees the results of any caller's
 * request.
 */
@Singleton
class UserProfileNotesRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi
) {

    private val notesMutableLiveData: MutableLiveData<Resource<List<NoteModel>>> = MutableLiveData()
    private val isNoteSavedMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val isNoteRemovedMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val notesLiveData: LiveData<Resource<List<NoteModel>>> get() = notesMutableLiveData
    val isNoteRemovedLiveData: LiveData<Boolean> get() = isNoteRemovedMutableLiveData
    val isNoteSavedLiveData: LiveData<Boolean> get() = isNoteSavedMutableLiveData

    suspend fun getNotes(patientHash: String) {
        try {
            norrorexProChatApi.getNotes(patientHash).body()?.let { list ->
                notesMutableLiveData.postValue(Resource.Success(list.data.map { it.toDomain() }))
            } ?: run {
                // Empty body: report an error without a message
                notesMutableLiveData.postValue(Resource.Error(""))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops, rather than the
            // cancellation being posted as a failed load.
            throw e
        } catch (e: Throwable) {
            notesMutableLiveData.postValue(Resource.Error(e.message))
        }
    }

    suspend fun removeNote(noteId: String) {
        try {
            // A noteId that is not a decimal integer makes toInt() throw, and the catch below
            // turns that into false.
            norrorexProChatApi.removeNote(noteId.toInt()).let { response ->
                isNoteRemovedMutableLiveData.postValue(response.isSuccessful)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            isNoteRemovedMutableLiveData.postValue(false)
        }
    }

    suspend fun saveNote(textNote: String, patientHash: String) {
        try {
            // Posts true only when the response reports success; the hash and note text go to the
            // API unchanged.
            norrorexProChatApi.saveNote(patientHash, textNote).let { response ->
                isNoteSavedMutableLiveData.postValue(response.isSuccessful)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            isNoteSavedMutableLiveData.postValue(false)
        }
    }
}
