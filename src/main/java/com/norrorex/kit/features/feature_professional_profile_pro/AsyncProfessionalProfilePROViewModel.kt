/*
 * Loads a ProfessionalProfileDataSource through AsyncViewModel's loadData and exposes it as
 * dataSource for the profile screen. downloadQR fetches the profile PDF with OkHttp on the IO
 * dispatcher and hands the body to finishDownloading, which writes it into the app's external
 * Downloads directory. navToOnBoarding clears the stored professional credential and then emits an
 * onboarding navigation event.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import android.content.Context
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.utils.writeResponseBodyToPDF
import com.norrorex.kit.base.World
import com.norrorex.kit.base.di_kit.event.EventDelegate
import com.norrorex.kit.base.di_kit.event.EventDelegateViewModel
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import medi.quo.core.ProfessionalProfileDataSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

class AsyncProfessionalProfilePROViewModel :
    AsyncViewModel<ProfessionalProfileDataSource>(),
    EventDelegate<AsyncProfessionalProfilePROEvents> by EventDelegateViewModel() {

    /**
     * Reads unsafeData from AsyncViewModel; the download path reads the profile name and PDF URL
     * through it.
     */
    val dataSource: ProfessionalProfileDataSource
        get() = unsafeData

    /**
     * Does nothing when the body is null; otherwise names the file as profile name, the
     * day_month_year date with two-digit day and month, and a QR suffix.
     */
    private fun finishDownloading(context: Context, body: ResponseBody?) = body?.let {
        val dateFormat = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
        val date = dateFormat.format(Date())
        val fileName = "${dataSource.name}_${date}_QR"

        val downloadManager = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        writeResponseBodyToPDF(
            context,
            downloadManager!!,
            body,
            fileName
        )
    }

    fun downloadQR(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url(dataSource.profilePdfURL?.toURL().toString())
                    .build()
                // execute blocks until the response arrives, which is why downloadQR runs on
                // Dispatchers.IO.
                val response = OkHttpClient().newCall(request).execute()

                // A non-2xx response is closed before throwing, and the catch below only prints
                // the trace, so failures never reach the UI.
                if (!response.isSuccessful) {
                    response.close()
                    throw Exception("Download failed: ${response.code}")
                }
                // Process downloaded data
                finishDownloading(context = context, body = response.body)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun loadData(): ProfessionalProfileDataSource {
        // The user manager sync is awaited before create, so the data source receives the synced
        // userManager.
        World.syncUserManager()
        return ProfessionalProfileDataSource.create(
            World.apiClient,
            World.authenticationManager,
            World.userManager,
        )
    }

    fun navToOnBoarding() {
        viewModelScope.launch(Dispatchers.IO) {
            // The credential is cleared before the event is emitted, keeping that order on the IO
            // coroutine.
            CredentialsLocalDatasource.professional = null
            onEvent(AsyncProfessionalProfilePROEvents.NavigateToOnboarding)
        }
    }
}
