package com.norrorex.kit.base.tracking_kit

import android.os.Bundle
import com.norrorex.core.datasource.remote.api.models.UserEvent
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * What the screens track: each action and page view goes to Firebase and, with the caller's
 * event fields and the country, to the business intelligence API.
 */
@Singleton
class Tracking @Inject constructor(
    private val businessIntelligence: BusinessIntelligence,
    @Named("countryIso") private val countryIso: String,
) {
    fun onAction(action: TrackingAction, userEvent: UserEvent? = null) {
        FirebaseWrapper.reportEvent(action)
        val eventType = action.getFirebaseEvent()
        businessIntelligence.reportEvent(
            userEvent?.copy(event_type = eventType, user_country = countryIso)
                ?: UserEvent(event_type = eventType, user_country = countryIso)
        )
    }

    /** A Firebase-only event, named by the caller. */
    fun trackFirebaseEvent(eventName: String, bundleParams: Bundle? = null) {
        FirebaseWrapper.reportEvent(eventName, bundleParams)
    }

    fun onViewPage(page: TrackingViewPage, userEvent: UserEvent? = null) {
        FirebaseWrapper.reportEvent(page)
        businessIntelligence.reportPageView(page, userEvent)
    }
}
