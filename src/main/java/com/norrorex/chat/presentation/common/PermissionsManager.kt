/*
 * Wraps runtime permission checks and requests, accepting several permissions at once through
 * varargs.
 */
package com.norrorex.chat.presentation.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * True only when every permission is granted; passing no permissions gives true.
 */
fun hasPermissions(context: Context, vararg permissions: String): Boolean =
    permissions.all { permission ->
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

/**
 * Needs the rationale flag for every permission; one missing makes it false.
 */
fun shouldShowRationale(activity: Activity, vararg permissions: String): Boolean =
    permissions.all { permission ->
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )
    }

fun doRequestPermissions(
    requestCode: Int, owner: LifecycleOwner, vararg permissions: String
) {
    // Routes results to the Activity or Fragment by runtime type; other LifecycleOwner types throw
    // IllegalArgumentException.
    when (owner) {
        is Activity -> {
            ActivityCompat.requestPermissions(owner, permissions, requestCode)
        }
        is Fragment -> {
            owner.requestPermissions(permissions, requestCode)
        }
        else -> throw IllegalArgumentException("Provided context must be either an Activity or a Fragment")
    }
}
