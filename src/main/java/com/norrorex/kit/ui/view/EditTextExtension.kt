/*
 * Wraps TextWatcher so a caller passes one lambda, run either after each edit or during it, with
 * the other callbacks left empty. Neither function returns the watcher.
 */
package com.norrorex.kit.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.afterTextChangedExt(block: (CharSequence?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Receives the Editable that now holds the edited text.
            block(s)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {}
    })

fun EditText.onTextChangedExt(block: (CharSequence?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For the same edit this runs before afterTextChanged, and s already holds the new
            // text.
            block(s)
        }
    })
