@file:JvmName("AppModuleKt")

package com.norrorex.kit.base.di_kit

/**
 * Extension function to convert a Double (in seconds) to milliseconds (Long).
 * Useful for converting time intervals from seconds to milliseconds.
 */
fun Double.toMillis(): Long {
    // Fractional milliseconds are truncated, e.g. 1.5 s gives 1500 and 0.0015 s gives 1.
    return (this * 1000).toLong()
}
