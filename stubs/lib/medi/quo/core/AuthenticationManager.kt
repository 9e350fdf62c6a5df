// Stand-in for the medi.quo.core library, which no registry serves: written from its callers in this app.
package medi.quo.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The socket the authentication manager is handed; the app only ever gives it the mock. */
interface WebSocketManagerType

class MockWebSocketManager : WebSocketManagerType

/** Login status changes, published by [AuthenticationManager]. */
class AsyncStreamLoginStatus private constructor() {
    private val changes = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    fun subscribe(): Flow<Boolean> = changes.asSharedFlow()

    internal fun publish(isLoggedIn: Boolean) {
        changes.tryEmit(isLoggedIn)
    }

    companion object {
        val shared = AsyncStreamLoginStatus()
    }
}

class AuthenticationManager(
    private val apiClient: MediQuoAPIClient,
    private val webSocketManager: WebSocketManagerType,
    private val isProfessional: Boolean,
) {
    internal var userID: String? = null
        private set

    fun isUserLoggedIn(): Boolean = apiClient.authToken != null

    fun setAuthToken(token: String?) {
        val wasLoggedIn = isUserLoggedIn()
        apiClient.authToken = token
        if (wasLoggedIn != isUserLoggedIn()) AsyncStreamLoginStatus.shared.publish(isUserLoggedIn())
    }

    fun setUserID(id: String?) {
        userID = id
    }

    suspend fun logOut() {
        apiClient.send("POST", apiClient.path("v1", "logout"))
        clearSession()
    }

    suspend fun deleteAccount() {
        apiClient.send("DELETE", apiClient.path("v1", "me"))
        clearSession()
    }

    private fun clearSession() {
        setAuthToken(null)
        userID = null
    }
}

class UserManager(private val apiClient: MediQuoAPIClient) {
    var canEditProfile: Boolean = false
        private set
    var canShareProfile: Boolean = false
        private set

    suspend fun syncUserManager() {
        val me = apiClient.getObject(apiClient.path("v1", "me"))
        canEditProfile = me.optBoolean("can_edit_profile")
        canShareProfile = me.optBoolean("can_share_profile")
    }
}
