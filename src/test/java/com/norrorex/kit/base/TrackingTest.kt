/*
 * Builds the tracking stack by calling the app's module providers by hand, fires one tracked
 * action, then polls the server's BI event list until a new entry appears and checks its fields.
 * The professional's profile is loaded first, and the repository holding it goes into the BI
 * provider. Country and language come from the device locale module. The event is expected to
 * carry the professional's hash, status and token, together with the patient hash passed with the
 * action.
 */
package com.norrorex.kit.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.norrorex.core.NorrorexCore
import com.norrorex.core.ServerSetting
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.datasource.remote.interceptors.BIInterceptor
import com.norrorex.core.di.RemoteModule
import com.norrorex.kit.base.di_kit.DeviceLocaleModule
import com.norrorex.kit.base.di_kit.TrackingModule
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.norrorex.kit.start.TestServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tracking as the app's Hilt modules build it: an action reaches the stand-in server's BI endpoint. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    /**
     * Reading TestServer.server forces that object to initialize before the test runs.
     */
    init { TestServer.server }

    @Test
    fun aTrackedActionReachesTheBiEndpointWithTheProfessionalsData() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        val remote = RemoteModule()
        val log = remote.provideLoggingInterceptor()
        val professionals = ProfessionalRepository(remote.provideProApi(log), remote.provideProChatApi(log))
        // Fetched before the BI provider is built from this repository; nothing else in the test
        // supplies the VALIDATED status asserted below.
        professionals.getProfile()
        val locale = DeviceLocaleModule()
        val country = locale.provideCountryIso(locale.provideTelephonyManager(context), locale.provideLocale())
        val trackingModule = TrackingModule()
        val businessIntelligence = trackingModule.provideBusinessIntelligence(
            context, remote.provideBusinessIntelligenceApiRetrofit(BIInterceptor(), log), professionals,
            country, locale.provideLanguageIso(locale.provideLocale())
        )
        // The count before the action marks where the new event lands, so events left by earlier
        // runs do not matter: index before is the first event after the action.
        val before = biEvents().size()
        trackingModule.provideTracking(businessIntelligence, country)
            .onAction(TrackingAction.SUBMIT_PATIENT_DISEASE, UserEvent(userHash = "pt-a1"))

        // Delivery happens off this thread, so the list is polled every 50 ms for up to 20
        // seconds; check throws IllegalStateException with its message once the deadline passes.
        val end = System.currentTimeMillis() + 20_000
        while (biEvents().size() == before) {
            check(System.currentTimeMillis() < end) { "no BI event reached the server" }
            Thread.sleep(50)
        }
        val event = biEvents()[before]
        assertEquals("add_diseases_submit_button", event["event_type"].asText())
        assertEquals("event", event["action_type"].asText())
        assertEquals("pt-a1", event["event_patient_hash"].asText())
        assertEquals("pro-7f3a", event["user_hash"].asText())
        assertEquals("VALIDATED", event["user_status"].asText())
        assertEquals("pro-access-token", event["user_token"].asText())
        assertEquals(country, event["user_country"].asText())
    }

    /** The BI events the server has kept, read back with the app's API key. */
    private fun biEvents(): JsonNode {
        // Read with the API key header; the reply is parsed as a JSON tree whose size and index
        // access drive the polling above.
        val request = Request.Builder().url(ServerSetting.url("https://bi-gateway.example/default/biapiproQueueActivity"))
            .header("X-API-Key", "local-api-key").build()
        return OkHttpClient().newCall(request).execute().use { ObjectMapper().readTree(it.body!!.string()) }
    }
}
