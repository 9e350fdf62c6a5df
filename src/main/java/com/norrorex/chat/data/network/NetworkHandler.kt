/*
 * Reports, on each read of isConnected, whether the device's active network is connected.
 */
package com.norrorex.chat.data.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network.
 */
class NetworkHandler(private val context: Context) {
    @Suppress("DEPRECATION")
    val isConnected: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null, which reads as false.
            return manager.activeNetworkInfo?.isConnected == true
        }
}
