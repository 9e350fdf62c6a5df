/*
 * Sends analytics events to a business intelligence HTTP API. The public report methods set
 * action_type, and event_type where they are given, then call reportUserEvent. That method fills
 * in device, OS, network, app, credential, professional, country and language fields plus a random
 * unique_id, then posts the event on a new IO coroutine. Failures of the send are caught and
 * reported to Firebase Analytics as error_sending_bi_event instead of reaching the caller.
 */
package com.norrorex.kit.base.tracking_kit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.datasource.remote.api.BusinessIntelligenceApi
import com.norrorex.core.datasource.remote.api.models.ActionType
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.utils.getCarrier
import com.norrorex.core.utils.getDeviceModel
import com.norrorex.core.utils.getNetworkType
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

private const val TAG = "BusinessIntelligenceApi"

/**
 * HardwareIds is suppressed because reportUserEvent reads Settings.Secure.ANDROID_ID.
 */
@SuppressLint("HardwareIds")
@Singleton
class BusinessIntelligence @Inject constructor(
    private val context: Context,
    @Named("coreBusinessIntelligenceApiRetrofit") private val businessIntelligenceApi: BusinessIntelligenceApi,
    private val professionalRepository: ProfessionalRepository,
    @Named("countryIso") private val countryIso: String,
    @Named("languageIso") private val languageIso: String,
) {
    /**
     * Keeps the caller's fields but forces action_type to the DEBUG type; device and user fields
     * are still replaced in reportUserEvent.
     */
    fun reportDebugEvent(userEvent: UserEvent) {
        reportUserEvent(
            userEvent.copy(
                action_type = ActionType.DEBUG.type
            )
        )
    }

    /**
     * Starts from an event with only action_type and event_type set.
     */
    fun reportEvent(eventType: String) {
        reportUserEvent(
            UserEvent(
                action_type = ActionType.EVENT.type,
                event_type = eventType
            )
        )
    }

    /**
     * Uses the page's Firebase event name as the event_type.
     */
    fun reportPageView(pageViewed: TrackingViewPage, userEvent: UserEvent? = null) {
        reportPageView(pageViewed.getFirebaseEvent(), userEvent)
    }

    /**
     * A given base event keeps its other fields and has both types replaced; without one, a bare
     * event is built, so reportPageView("home") sends the PAGE_VIEW type with event_type "home".
     */
    fun reportPageView(pageViewed: String, userEvent: UserEvent? = null) {
        userEvent?.let {
            reportUserEvent(
                it.copy(
                    action_type = ActionType.PAGE_VIEW.type,
                    event_type = pageViewed
                )
            )
        } ?: run {
            reportUserEvent(
                UserEvent(
                    action_type = ActionType.PAGE_VIEW.type,
                    event_type = pageViewed
                )
            )
        }
    }

    /**
     * Like reportDebugEvent, but with the EVENT type; any event_type already on the event is kept.
     */
    fun reportEvent(userEvent: UserEvent) {
        reportUserEvent(
            userEvent.copy(
                action_type = ActionType.EVENT.type
            )
        )
    }

    /**
     * Completes the event with device, app and professional info and sends it to the business intelligence API.
     */
    private fun reportUserEvent(userEvent: UserEvent) {

        //useractivity  info about user
        val currentProfessionalInfo = professionalRepository.getProfessional()

        //Useractivity info  about appevent
        val eventId = UUID.randomUUID().toString()
        val environment = "production"

        //useractivity  Credential API
        val installationGuid = CredentialsLocalDatasource.installationGuid

        //useractivity info about device or browser used
        val manufacturer = Build.BRAND
        val deviceModel = getDeviceModel()
        // Read on every call rather than cached; since Android 8 this value is scoped per app
        // signing key, user and device.
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        //useractivity info os
        val os = "android"
        val osVersion = Build.VERSION.RELEASE

        //useractivity info connection-network
        val carrierName = getCarrier(context)
        val networkType = getNetworkType(context)

        //useractivity info appinfo
        val appVersion = "3.7.6"

        // Checked per event, so a change in notification permission shows up in the next report.
        val pushEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        //professional Api struct
        val createdAt = currentProfessionalInfo?.createdAt
        // With no stored professional, created-at, hash and status are null, while the chat token
        // still comes from stored credentials.
        val userHash = currentProfessionalInfo?.hash
        val chatAccessToken = CredentialsLocalDatasource.chatAccessToken

        val connectStatus: String? = currentProfessionalInfo?.status?.name

        // Values set here overwrite any that the caller placed in the same fields, so callers
        // cannot supply their own device, app or user data.
        val event = userEvent.copy(
            env = environment,
            installation_id = installationGuid,
            unique_id = eventId,
            device_id = androidId,
            device_os = os,
            device_os_version = osVersion,
            device_model = deviceModel,
            device_carrier = carrierName,
            device_connection_type = networkType,
            device_brand = manufacturer,
            app_version = appVersion,
            app_notifications_enabled = pushEnabled,
            user_created_at = createdAt,
            user_hash = userHash,
            user_token = chatAccessToken,
            user_country = countryIso,
            user_language = languageIso,
            user_status = connectStatus
        )

        // A new scope per event makes the send fire-and-forget: the method returns before the
        // request finishes, and nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {

            try {

                // A non-2xx status comes back as a Response with isSuccessful false and is handled
                // in the else branch, not thrown as an exception.
                val response = businessIntelligenceApi.biapiUserActivity(event)

                if (response.isSuccessful) {
                    Log.d(TAG, "reportEvent() Event [${(userEvent.event_type)}] sent successfully")
                } else {
                    val msg = "reportEvent() Http bad response  (code ${response.code()} )"
                    // Only the status code is sent to Firebase, not the response body.
                    val paramsFirebase = Bundle().apply {
                        putString("http_error_code", response.code().toString())
                    }
                    FirebaseWrapper.reportEvent("error_sending_bi_event", paramsFirebase)
                }

            } catch (httpex: HttpException) {
                val msg = "reportEvent() HttpException [${httpex.message}]"
                // Both exception branches send the same Firebase event and key and differ only in
                // which exception's message is stored.
                val paramsFirebase = Bundle().apply {
                    putString("error_message", httpex.message)
                }
                FirebaseWrapper.reportEvent("error_sending_bi_event", paramsFirebase)
            } catch (ex: Throwable) {
                val msg = "reportEvent() general error [${ex.message}]"
                val paramsFirebase = Bundle().apply {
                    putString("error_message", ex.message)
                }
                FirebaseWrapper.reportEvent("error_sending_bi_event", paramsFirebase)
            }

        }

    }

}
