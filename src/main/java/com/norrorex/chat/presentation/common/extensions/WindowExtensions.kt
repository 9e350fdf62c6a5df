package com.norrorex.chat.presentation.common.extensions

import android.app.Activity

/**
 * The height of the activity's display in pixels.
 */
val Activity.windowHeight: Int
    get() = resources.displayMetrics.heightPixels

/**
 * The width of the activity's display in pixels.
 */
val Activity.windowWidth: Int
    get() = resources.displayMetrics.widthPixels
