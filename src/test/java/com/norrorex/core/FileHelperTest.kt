/*
 * Checks that both PDF download paths write exactly the bytes the server returns for one report
 * when it is fetched directly with the professional's bearer header. The test sets the tokens and
 * fetches reference bytes with a plain OkHttp call. It then downloads through the repository and
 * writeResponseBodyToPDF, and separately through the callback-based downloadPdfWithJwt. Each
 * written file must match the reference byte for byte.
 */
package com.norrorex.core

import android.content.Context
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.norrorex.core.di.RemoteModule
import com.norrorex.core.utils.downloadPdfWithJwt
import com.norrorex.core.utils.writeResponseBodyToPDF
import com.norrorex.kit.features.feature_reports.data.ReportsRepository
import com.norrorex.kit.start.TestServer
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The file helpers write what the stand-in server serves to the professional (JWT), byte for byte. */
@RunWith(RobolectricTestRunner::class)
class FileHelperTest {
    /**
     * Reading TestServer.server forces that object to initialize before any test of this class
     * runs; the value itself is discarded.
     */
    init { TestServer.server }

    @Test
    fun aServedReportIsWrittenToDiskByBothHelpers() = runBlocking {
        // Set before any client is built, so later calls that read the core's tokens find them.
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        val url = "https://chat.pro.example/professionals/v1/customers/pt-a1/reports/rep-0001/download"
        val served = OkHttpClient().newCall(
            Request.Builder().url(ServerSetting.url(url)).header("Authorization", "Bearer pro-access-token").build()
        ).execute().use { it.body!!.bytes() }
        // A PDF begins with the five bytes "%PDF-", so checking them first ties a failure here to
        // the served content rather than to the helpers.
        assertEquals("%PDF-", String(served, 0, 5))
        val dir = ApplicationProvider.getApplicationContext<Context>().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

        // The documents' way: the repository's download, then writeResponseBodyToPDF.
        val remote = RemoteModule()
        val body = ReportsRepository(remote.provideProChatApi(remote.provideLoggingInterceptor()))
            .downloadReport("pt-a1", "rep-0001").data!!
        assertArrayEquals(served, writeResponseBodyToPDF(dir, body, "report")!!.readBytes())

        // The chat's way: downloadPdfWithJwt, which sends the JWT itself.
        val file = File(dir, "chat-report.pdf")
        // downloadPdfWithJwt answers through a callback, so a future carries its Boolean back to
        // this blocking test; get waits at most 20 seconds and throws TimeoutException if the
        // callback never fires.
        val done = CompletableFuture<Boolean>()
        downloadPdfWithJwt(url, file) { done.complete(it) }
        assertTrue(done.get(20, TimeUnit.SECONDS))
        assertArrayEquals(served, file.readBytes())
    }
}
