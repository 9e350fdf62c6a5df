/*
 * Cancels the pending-messages notification through the system NotificationManager. It cancels
 * either a room-specific notification or the shared one.
 */
package com.norrorex.kit.features.notifications_kit

import android.app.NotificationManager
import android.content.Context

private const val NOTIFICATION_TYPE_PENDING_MESSAGES = 1234

object NorrorexNotificationService {

    /**
     * Removes the pending-messages notification, for a specific room when one is given.
     */
    internal fun hidePendingMessagesNotification(context: Context?, room: Int? = null) {
        // Returns quietly when the context is null or the service is not a NotificationManager.
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (room != null) {
            // Room ids are offset by the constant, so room 5 cancels notification id 1239.
            notificationManager.cancel(room + NOTIFICATION_TYPE_PENDING_MESSAGES)
        } else {
            notificationManager.cancel(NOTIFICATION_TYPE_PENDING_MESSAGES)
        }
    }
}
