/*
 * Helpers for inflating layouts, setting EditText text and toggling visibility.
 */
package com.norrorex.kit.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes

/**
 * By default the view gets this group's layout params but is not attached.
 */
fun ViewGroup.inflate(
    @LayoutRes layout: Int,
    root: ViewGroup = this,
    attachRoute: Boolean = false,
) = LayoutInflater.from(context).inflate(layout, root, attachRoute)

/**
 * Null leaves the text unchanged. Otherwise the cursor goes after the last character.
 */
fun EditText.setTextWithCursorAtLastPosition(text: String?) {
    if (text != null) {
        setText(text)
        setSelection(text.length)
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
