/*
 * Runs the launcher as one activity whose Compose state screen moves between Login, Code, Home and
 * Profile. sendCode asks the server for an SMS code and keeps the phone in phone. checkCode sends
 * that phone with the typed code, stores the returned tokens, turns on credential authentication,
 * loads the profile and shows Home. onCreate also loads the server configuration into
 * CredentialsLocalDatasource, and the Profile screen's sign-out clears the tokens and returns to
 * Login.
 */
package com.norrorex.kit.start

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.datasource.remote.api.NorrorexProApi
import com.norrorex.core.datasource.remote.api.models.CheckVerificationCodeBody
import com.norrorex.core.datasource.remote.api.models.SendVerificationCodeBody
import com.norrorex.kit.base.World
import com.norrorex.kit.base.utils_kit.sendMailToSupport
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.norrorex.kit.features.feature_professional_login.ProfessionalLoginLayout
import com.norrorex.kit.features.feature_professional_profile_pro.AsyncProfessionalProfilePRO
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository
import com.norrorex.kit.ui.theme.NorrorexTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher: the professional's login (ProfessionalLoginLayout, then the code the server sent),
 * and once signed in the home, a plain list whose entries open the jobs that nothing else starts.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LauncherActivity : Hilt_LauncherActivity() {
    /**
     * The Named qualifier picks the coreProApi binding; the field: target puts it on the backing
     * field, where Hilt's field injection reads it.
     */
    @Inject @field:Named("coreProApi") lateinit var norrorexProApi: NorrorexProApi
    @Inject lateinit var professionalRepository: ProfessionalRepository
    @Inject lateinit var roomsRepository: RoomsRepository

    /**
     * Backed by Compose state, so each assignment recomposes the when inside setContent; the first
     * screen comes from isLogged when the activity is created.
     */
    private var screen by mutableStateOf(if (CredentialsLocalDatasource.isLogged) Screen.Home else Screen.Login)
    /**
     * Prefix and number from the last sendCode call, kept so checkCode sends the same pair with
     * the code; both are empty until then.
     */
    private var phone = "" to ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first: the Hilt base injects the lateinit fields when the context
        // becomes available, before the coroutine below uses them.
        super.onCreate(savedInstanceState)
        // A failed configuration call is caught by runCatching and only logged; the stored values
        // stay as they were and the profile load still runs.
        lifecycleScope.launch {
            // the server's configuration: the support chat's user and whether the professional may call
            runCatching { norrorexProApi.getConfiguration("android", Locale.getDefault().country).body()?.data }
                .onFailure { Log.w(TAG, "config", it) }.getOrNull()?.let {
                    CredentialsLocalDatasource.supportHash = it.support_hash
                    CredentialsLocalDatasource.videoCall = it.features?.video_call
                }
            // signed in on an earlier run: the professional's profile, as after the sign-in
            if (screen == Screen.Home) professionalRepository.getProfile()
        }
        setContent {
            NorrorexTheme {
                when (screen) {
                    Screen.Login -> ProfessionalLoginLayout(onEnterClick = { prefix, number -> sendCode(prefix, number) })
                    Screen.Code -> CodeForm(onSend = ::checkCode)
                    // homeEntries is rebuilt on each recomposition of this branch; its profile
                    // entry only switches screen to Profile.
                    Screen.Home -> Home(homeEntries(this, roomsRepository) { screen = Screen.Profile })
                    // the own profile; its log out and account deletion sign the app out and lead back to the login
                    Screen.Profile -> AsyncProfessionalProfilePRO(
                        versionTitle = getString(R.string.start_version),
                        navToOnBoarding = { NorrorexCore.setUpTokens(null, null); screen = Screen.Login },
                        onClickSupportButton = { sendMailToSupport() },
                    )
                }
                // Back is intercepted only on Profile, where it leads to Home; on the other
                // screens back keeps its default behaviour.
                BackHandler(screen == Screen.Profile) { screen = Screen.Home }
            }
        }
    }

    private fun sendCode(prefix: String, number: String) {
        phone = prefix to number
        lifecycleScope.launch {
            // execute() blocks, so the call runs on the IO dispatcher; withContext then resumes on
            // the main thread for the screen change.
            val sent = withContext(Dispatchers.IO) {
                runCatching {
                    // Only a successful HTTP status counts as sent. An exception is logged and
                    // becomes false, which leaves the Login screen unchanged.
                    norrorexProApi.loginWithSMS(SendVerificationCodeBody(prefix, number, CredentialsLocalDatasource.installationGuid, null)).execute().isSuccessful
                }.onFailure { Log.w(TAG, "login-sms", it) }.getOrDefault(false)
            }
            if (sent) screen = Screen.Code
        }
    }

    private fun checkCode(code: String) {
        lifecycleScope.launch {
            // Null data, from a failed status, an empty body or an exception, returns from the
            // coroutine, so the Code screen stays and no token is stored.
            val data = withContext(Dispatchers.IO) {
                runCatching {
                    norrorexProApi.checkCode(CheckVerificationCodeBody(phone.first, phone.second, code, CredentialsLocalDatasource.installationGuid)).execute().body()?.data
                }.onFailure { Log.w(TAG, "check", it) }.getOrNull()
            } ?: return@launch
            NorrorexCore.setUpTokens(data.access_token, data.professional?.hash)
            // Tokens are stored first and credential authentication is switched on afterwards, the
            // same order the app follows on a cold start with a stored login.
            World.setCredentialsAuthenticationManager()
            professionalRepository.getProfile()
            screen = Screen.Home
        }
    }

    private enum class Screen { Login, Code, Home, Profile }

    private companion object { const val TAG = "LauncherActivity" }
}

/**
 * The typed code lives in remember state, kept across recompositions but dropped when the Code
 * screen leaves the composition; the button sends it as typed, even when empty.
 */
@androidx.compose.runtime.Composable
private fun CodeForm(onSend: (String) -> Unit) {
    var code by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(value = code, onValueChange = { code = it }, label = { Text(stringResource(R.string.start_verification_code)) }, modifier = Modifier.fillMaxWidth())
        Button(onClick = { onSend(code) }, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.start_send_code)) }
    }
}

/**
 * Each row is clickable across the full width, and padding comes after clickable, so the padded
 * area is part of the tap target.
 */
@androidx.compose.runtime.Composable
private fun Home(entries: List<HomeEntry>) {
    LazyColumn {
        items(entries) { entry ->
            Text(entry.title, Modifier.fillMaxWidth().clickable { entry.open() }.padding(16.dp))
        }
    }
}
