/*
 * Top-level helpers that read device state from system services; isConnected builds on
 * getNetworkType, and both app checks share isInstalled.
 */
package com.norrorex.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

/**
 * What the tracking and the chats read of the device: model, carrier, connection and installed apps.
 */
fun getDeviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

/**
 * Null when the telephony service is unavailable.
 */
fun getCarrier(context: Context): String? =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName

/** "wifi", "cellular", "ethernet", "other" or "none". */
fun getNetworkType(context: Context): String {
    // A missing service and a missing active network both report none.
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
    // Checked in this order, so a network with both Wi-Fi and cellular transports reports wifi.
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
    }
}

/**
 * other counts as connected; only none does not.
 */
fun isConnected(context: Context): Boolean = getNetworkType(context) != "none"

/**
 * getPackageInfo throws NameNotFoundException for an absent package, which is the false case.
 */
private fun isInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun isWhatsAppInstalled(context: Context): Boolean = isInstalled(context, "com.whatsapp")

fun isWhatsAppBusinessInstalled(context: Context): Boolean = isInstalled(context, "com.whatsapp.w4b")
