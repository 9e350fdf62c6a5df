/*
 * Shows toasts from an activity, by text or by string resource id, at the default or the centered
 * position. runOnUiThread runs the toast at once when already on the UI thread and posts it
 * otherwise, so callers may use any thread.
 */
package com.norrorex.core.utils

import android.app.Activity
import android.view.Gravity
import android.widget.Toast

fun Activity.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    runOnUiThread {
        Toast.makeText(this, message.toString(), duration).show()
    }
}

fun Activity.showToast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    runOnUiThread {
        Toast.makeText(this, id, duration).show()
    }
}

fun Activity.showCenterToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    runOnUiThread {
        val toast = Toast.makeText(this, message.toString(), duration)
        // Zero offsets keep it exactly centered.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}

fun Activity.showCenterToast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    runOnUiThread {
        val toast = Toast.makeText(this, id, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
