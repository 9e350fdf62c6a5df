/*
 * Callback contract reporting when an input gains or loses focus.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

interface InputTextListener {
    fun onFocusChanged(hasFocus: Boolean)
}
