// Stand-in for the medi.quo.core library, which no registry serves: written from its callers in this app.
package medi.quo.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date
import org.json.JSONObject

/** The professional's presence shown above the chat list: available, unavailable, or absent until a date. */
class ProfessionalChatListDataSource private constructor(
    private val apiClient: MediQuoAPIClient,
    presenceStatus: PresenceStatus,
) {
    sealed class PresenceStatus {
        object AvailableCase : PresenceStatus()
        object UnavailableCase : PresenceStatus()
        data class AbsentCase(val until: Date) : PresenceStatus()

        internal fun toJSON(): JSONObject = when (this) {
            AvailableCase -> JSONObject().put("status", "available")
            UnavailableCase -> JSONObject().put("status", "unavailable")
            is AbsentCase -> JSONObject().put("status", "absent").put("until", until.toISO())
        }

        companion object {
            val available: PresenceStatus = AvailableCase
            val unavailable: PresenceStatus = UnavailableCase

            internal fun from(json: JSONObject): PresenceStatus = when (json.getString("status")) {
                "available" -> AvailableCase
                "absent" -> AbsentCase(json.getString("until").toDate())
                else -> UnavailableCase
            }
        }
    }

    var presenceStatus: PresenceStatus by mutableStateOf(presenceStatus)
        private set

    private suspend fun update(status: PresenceStatus) {
        val json = apiClient.send("PUT", apiClient.path("v1", "presence"), status.toJSON()) as JSONObject
        presenceStatus = PresenceStatus.from(json)
    }

    suspend fun setAbsence(until: Date) = update(PresenceStatus.AbsentCase(until))

    suspend fun setAvaliablePresence() = update(PresenceStatus.available)

    suspend fun setUnavaliablePresence() = update(PresenceStatus.unavailable)

    companion object {
        suspend fun create(apiClient: MediQuoAPIClient): ProfessionalChatListDataSource =
            ProfessionalChatListDataSource(apiClient, PresenceStatus.from(apiClient.getObject(apiClient.path("v1", "presence"))))

        fun mock() = ProfessionalChatListDataSource(MediQuoAPIClient.preview, PresenceStatus.available)
    }
}
