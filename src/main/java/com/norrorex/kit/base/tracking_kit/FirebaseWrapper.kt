/*
 * Forwards event names, with optional Bundle parameters, to Firebase Analytics through static
 * companion methods; the TrackingViewPage and TrackingAction overloads first map to their Firebase
 * event name. setUserId passes a hash, or null, straight to Analytics.
 */
package com.norrorex.kit.base.tracking_kit

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class FirebaseWrapper {

    companion object {
        fun reportEvent(eventName: String, bundleParams: Bundle? = null) {
            sendEvent(eventName, bundleParams)
        }

        fun reportEvent(event: TrackingViewPage, bundleParams: Bundle? = null) {
            sendEvent(event.getFirebaseEvent(), bundleParams)
        }

        fun reportEvent(event: TrackingAction, bundleParams: Bundle? = null) {
            sendEvent(event.getFirebaseEvent(), bundleParams)
        }

        /**
         * The one path to logEvent shared by all three reportEvent overloads.
         */
        private fun sendEvent(event: String, bundle: Bundle?) {
            Firebase.analytics.logEvent(
                event,
                bundle
            )
        }

        fun setUserId(hash: String?) {
            Firebase.analytics.setUserId(hash)
        }
    }

}
