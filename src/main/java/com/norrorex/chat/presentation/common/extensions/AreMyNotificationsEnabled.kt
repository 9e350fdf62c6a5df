/*
 * Treats notifications as enabled only if app-wide notifications are on and no channel is blocked.
 */
package com.norrorex.chat.presentation.common.extensions

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat

fun NotificationManagerCompat.areMyNotificationsEnabled(): Boolean {
    if (!areNotificationsEnabled()) {
        return false
    }
    val notificationChannel = notificationChannels
    // With no channels, the app-wide check alone decides.
    return if (notificationChannel.isEmpty()) {
        true
    } else notificationChannel.all { channel ->
        channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
