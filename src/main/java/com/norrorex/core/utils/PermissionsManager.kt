package com.norrorex.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Create a request of the permissions [permissions] with the request code
 * [requestCode] from [owner], which must be an activity or a fragment.
 */
fun doRequestPermissions(requestCode: Int, owner: LifecycleOwner, vararg permissions: String) {
    // Any owner other than an Activity or a Fragment throws IllegalArgumentException, so callers
    // must pass one of those two.
    when (owner) {
        is Activity -> ActivityCompat.requestPermissions(owner, permissions.asList().toTypedArray(), requestCode)
        is Fragment -> owner.requestPermissions(permissions.asList().toTypedArray(), requestCode)
        else -> throw IllegalArgumentException("Provided context must be either an Activity or a Fragment")
    }
}

/**
 * Checks if all object permissions are up.
 */
fun hasPermissions(context: Context, vararg permissions: String): Boolean {
    // With no permissions this returns true; the first permission not granted stops the check.
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * Checks if all object permissions request their display
 * rationale.
 */
fun shouldShowRationale(activity: Activity, vararg permissions: String): Boolean {
    // Returns false as soon as one permission needs no rationale, and true when none are given.
    for (permission in permissions) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return false
        }
    }
    return true
}
