/*
 * Adapts TextWatcher to a lambda so callers handle only text changes.
 */
package com.norrorex.chat.presentation.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setOnTextChangedListener(block: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        // Receives the text, start index, replaced length and inserted length, in that order.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            // Do nothing
        }
    })
}
