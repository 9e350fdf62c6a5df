/*
 * Null-safe positivity check: null and zero both return false.
 */
package com.norrorex.chat.presentation.common.extensions

fun Long?.isPositive(): Boolean {
    return if (this != null && this > 0) {
        true
    } else {
        false
    }
}
