/*
 * Provides a broadcast receiver that ignores every intent it receives.
 */
package com.norrorex.kit.features.videocall_kit.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class EmptyBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}
