/*
 * Loads prescriptions for one patient and contact, and saves a chosen prescription's PDF into the
 * app's external Downloads folder. downloadPrescription runs on the IO dispatcher and asks
 * dataSource for the file URI and bearer token. It fetches the file with a new OkHttpClient and
 * hands a successful body to finishDownloading, which names and writes the file.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import android.content.Context
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrorex.core.utils.writeResponseBodyToPDF
import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import medi.quo.core.ProfessionalDiagnosticsDataSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

class AsyncDiagnosticsViewModel(savedStateHandle: SavedStateHandle) :
    AsyncViewModel<ProfessionalDiagnosticsDataSource>() {

    private val patientId: String = savedStateHandle["patient_id"] ?: ""
    private val contactId: String = savedStateHandle["contact_id"] ?: ""

    private fun finishDownloading(
        context: Context,
        prescription: ProfessionalDiagnosticsDataSource.Prescription,
        body: ResponseBody?
    ) {
        // A null body writes nothing.
        body?.let { responseBody ->
            val currentDate =
                SimpleDateFormat("dd_MM_yyyy", Locale.getDefault()).format(prescription.createdAt)
            // The file name is the prescription name plus its creation date as day_month_year,
            // e.g. "Blood_" followed by the dd_MM_yyyy form of createdAt.
            val fName = "${prescription.name}_$currentDate"
            writeResponseBodyToPDF(
                context,
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!,
                responseBody,
                fName
            )
        }
    }

    fun downloadPrescription(
        context: Context,
        prescription: ProfessionalDiagnosticsDataSource.Prescription,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val (uri, token) = dataSource.fetchPrescriptionPDF___(prescription.id)

                val request = Request.Builder()
                    .url(uri.toString())
                    .addHeader("Authorization", "Bearer $token")
                    .build()

                val client = OkHttpClient()
                // use closes the response both when the body is written and when an exception is
                // thrown inside the block.
                client.newCall(request).execute().use { response ->

                if (!response.isSuccessful) {
                    // Any status outside 200 to 299 throws here, and the catch below swallows it,
                    // so no file is written.
                    throw Exception("Download failed: ${response.code}")
                }

                finishDownloading(context, prescription, response.body)
                }
            } catch (e: Exception) {
                // Every failure, whether from the fetch, the status check or the write, is only
                // printed, because the function returns nothing to the caller.
                e.printStackTrace()
            }
        }
    }

    val dataSource
        get() = unsafeData

    override suspend fun loadData(): ProfessionalDiagnosticsDataSource {
        return ProfessionalDiagnosticsDataSource.create(World.apiClient, patientId, contactId)
    }
}
