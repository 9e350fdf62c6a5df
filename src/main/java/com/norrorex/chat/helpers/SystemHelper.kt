package com.norrorex.chat.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.TypedValue
import java.util.Locale

/**
 * Device and app facts the SDK sends with its installation and uses to lay out its screens.
 */
object SystemHelper {

    @JvmStatic
    fun getLanguageIso(): String = Locale.getDefault().language

    /** The SIM's country, else the locale's, in upper case. */
    @JvmStatic
    fun getCountryIso(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = telephony?.simCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
        return country.uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    }

    @JvmStatic
    fun getApplicationName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** Whether the app's manifest asks for the permission. */
    @JvmStatic
    fun isPermissionDeclared(context: Context, permission: String): Boolean = try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.contains(permission) == true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun dpToPixel(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
