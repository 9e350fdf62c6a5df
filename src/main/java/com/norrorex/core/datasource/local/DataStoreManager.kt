/*
 * Keeps the current chat consultation in a preferences DataStore as three string entries: id,
 * status and creation date. Read methods wrap the DataStore's data flow in the Consultation flow
 * classes, which receive this manager to look up the keys and the status mapping. Write methods
 * run DataStore edit transactions. saveConsultation writes all three keys in one transaction,
 * while each single-field saver touches only one key.
 */
package com.norrorex.core.datasource.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DataStoreManager @Inject constructor(
    private val context: Context
) {
    /**
     * The delegate creates the DataStore on first access and reuses it afterwards.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences_core")

    /**
     * These names are the stored identifiers; renaming one leaves values saved under the old name
     * unread.
     */
    internal val CHAT_CONSULTATION_ID = stringPreferencesKey("id")
    internal val CHAT_CONSULTATION_STATUS = stringPreferencesKey("status")
    internal val CHAT_CONSULTATION_DATE = stringPreferencesKey("created_at")

    @JvmName("dataStoreOf")
    private fun getDataStore(context: Context): DataStore<Preferences> {

        return context.dataStore
    }

    /**
     * Matching ignores case. Any other value, including an empty or unknown string, maps to
     * FINISHED. Example: "activated" gives ACTIVATED, "closed" gives FINISHED.
     */
    internal fun mapToConsultationState(status: String): CurrentChatConsultationState {
        return when (status.uppercase()) {
            "PENDING" -> CurrentChatConsultationState.PENDING
            "ACTIVATED" -> CurrentChatConsultationState.ACTIVATED
            else -> CurrentChatConsultationState.FINISHED
        }
    }

    /**
     * Returns a new cold flow on each call. Nothing is read until it is collected, and it then
     * emits on every DataStore change.
     */
    fun getConsultation(): Flow<CurrentChatConsultation?> = ConsultationFlow(
        flow = getDataStore(context).data,
        manager = this
    )

    fun getConsultationDate(): Flow<String> = ConsultationDateFlow(
        flow = getDataStore(context).data,
        manager = this
    )

    fun getConsultationId(): Flow<String> = ConsultationIdFlow(
        flow = getDataStore(context).data,
        manager = this
    )

    fun getConsultationStatus(): Flow<String> = ConsultationStatusFlow(
        flow = getDataStore(context).data,
        manager = this
    )

    /**
     * Passing null writes empty strings to all three keys in one edit, so getConsultation then
     * emits null.
     */
    suspend fun saveConsultation(currentChatConsultation: CurrentChatConsultation?) {
        getDataStore(context).edit { preferences ->
            preferences[CHAT_CONSULTATION_ID] = currentChatConsultation?.id.orEmpty()
            // Stores the enum constant name, which mapToConsultationState reads back. A null
            // status writes an empty string.
            preferences[CHAT_CONSULTATION_STATUS] = currentChatConsultation?.status?.name.orEmpty()
            preferences[CHAT_CONSULTATION_DATE] = currentChatConsultation?.createdAt.orEmpty()
        }
    }

    /**
     * Runs its own edit and leaves the other keys unchanged; the value is stored as given.
     */
    suspend fun saveConsultationDate(date: String) {
        getDataStore(context).edit { preferences ->
            preferences[CHAT_CONSULTATION_DATE] = date
        }
    }

    suspend fun saveConsultationId(id: String) {
        getDataStore(context).edit { preferences ->
            preferences[CHAT_CONSULTATION_ID] = id
        }
    }

    /**
     * Stored raw; getConsultation maps it through mapToConsultationState, so an unrecognized
     * string reads back as FINISHED.
     */
    suspend fun saveConsultationStatus(status: String) {
        getDataStore(context).edit { preferences ->
            preferences[CHAT_CONSULTATION_STATUS] = status
        }
    }

}
