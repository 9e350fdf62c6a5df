/*
 * Holds process-wide SDK state: the API environments, the API client, the authentication and user
 * managers, and a login-status flag exposed as a StateFlow. `initialize` must run before any other
 * member is used, because it alone assigns the lateinit properties, and reading one earlier
 * throws. It builds the API client on an OkHttp-based fetcher and shares that client with both
 * managers. It then seeds the login flag from the authentication manager and keeps it updated from
 * a shared login-status stream. The remaining functions forward to the managers.
 */
package com.norrorex.kit.base

import android.content.Context
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.base.di_kit.OKHTTPNetworkFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import medi.quo.core.AsyncStreamLoginStatus
import medi.quo.core.AuthenticationManager
import medi.quo.core.MediQuoAPIClient
import medi.quo.core.MediQuoChatAPI
import medi.quo.core.MediQuoCoreAPI
import medi.quo.core.MockWebSocketManager
import medi.quo.core.UserManager
import medi.quo.core.WebSocketManagerType

internal object World {
    lateinit var environmentCore: MediQuoCoreAPI.Environment
    lateinit var environmentChat: MediQuoChatAPI.Environment
    lateinit var userKind: MediQuoAPIClient.UserKind

    lateinit var authenticationManager: AuthenticationManager
    lateinit var userManager: UserManager

    lateinit var context: Context
    private lateinit var webSocketManager: WebSocketManagerType
    lateinit var apiClient: MediQuoAPIClient

    private val _isLoggedInFlow = MutableStateFlow(false)
    val isLoggedInFlow: StateFlow<Boolean> = _isLoggedInFlow.asStateFlow()

    /**
     * SupervisorJob keeps the scope alive if a launched child fails. Main.immediate runs work at
     * once when already on the main thread.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    @JvmStatic
    fun initialize(
        apiKey: String,
        isProfessional: Boolean,
        appContext: Context
    ) {
        this.environmentCore = provideNorrorexCoreEnvironment()
        this.environmentChat = provideNorrorexChatEnvironment()
        this.userKind = provideNorrorexUserKind()

        this.context = appContext
        val fetcher = OKHTTPNetworkFetcher()

        this.apiClient = MediQuoAPIClient(
            environment = environmentCore,
            userKind = userKind,
            networkFetcher = fetcher
        )


        // The API key is set after the client is built and before the managers receive it.
        this.apiClient.setApiKey(apiKey)
        this.apiClient.setVerboseLoggingConfiguration()


        webSocketManager = MockWebSocketManager()

        authenticationManager = AuthenticationManager(
            apiClient = this.apiClient,
            webSocketManager = webSocketManager,
            isProfessional = isProfessional
        )


        userManager = UserManager(this.apiClient)

        // Seeding the flag first gives collectors the current state before the stream emits
        // anything.
        _isLoggedInFlow.value = authenticationManager.isUserLoggedIn()
        // Each call to initialize launches one more collector in the same scope.
        listenForLoginStatusChanges()
    }

    private fun listenForLoginStatusChanges() {
        scope.launch {
            // Collection lasts until the stream completes, since this scope is never cancelled
            // here.
            AsyncStreamLoginStatus.shared.subscribe().collect { isLoggedIn ->
                _isLoggedInFlow.value = isLoggedIn
            }
        }
    }

    private fun provideNorrorexChatEnvironment(): MediQuoChatAPI.Environment {
        return MediQuoChatAPI.Environment.development
    }

    private fun provideNorrorexCoreEnvironment(): MediQuoCoreAPI.Environment {
        return MediQuoCoreAPI.Environment.development
    }

    private fun provideNorrorexUserKind(): MediQuoAPIClient.UserKind {
        return MediQuoAPIClient.UserKind.sdk
    }


    suspend fun deleteAccount() {
        authenticationManager.deleteAccount()
    }

    suspend fun logOut() {
        authenticationManager.logOut()
    }

    /**
     * Copies the locally stored access token and user hash into the authentication manager;
     * calling it before initialize throws.
     */
    fun setCredentialsAuthenticationManager() {
        authenticationManager.setAuthToken(CredentialsLocalDatasource.accessToken)
        authenticationManager.setUserID(CredentialsLocalDatasource.userHash)
    }

    suspend fun syncUserManager() {
        userManager.syncUserManager()
    }

}
