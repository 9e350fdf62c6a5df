/*
 * Context and View helpers: find the hosting activity, check the task count, and pad a view for
 * system bars and the keyboard.
 */
package com.norrorex.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

public fun Context.findActivity(): Activity? {
    if (this is Activity) return this
    // Unwraps base contexts recursively and returns null once a context is neither an activity nor
    // a wrapper.
    if (this is ContextWrapper) return this.baseContext.findActivity()

    return null
}

public fun Context.isRoot(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // Returns true only when the app has exactly one task, and false for zero or several.
    return am.appTasks.size == 1
}

public fun View.systemBarsEdgeToEdge() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val hasImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeBarInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

        // Keeps left and right padding. While the keyboard shows, the bottom uses its inset so
        // content sits above it.
        v.setPadding(
            v.paddingLeft,
            systemBarInsets.top,
            v.paddingRight,
            if (hasImeVisible) imeBarInsets.bottom else systemBarInsets.bottom,
        )
        // Returning CONSUMED stops child views from receiving these insets.
        WindowInsetsCompat.CONSUMED
    }
}
