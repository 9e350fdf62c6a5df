/*
 * Turns a per-item key function into one looked up by index.
 */
package com.norrorex.kit.ui.composable

internal fun <T> itemKeyAt(key: (T) -> Any?, items: List<T>): (Int) -> Any? {
    return { index: Int -> key(items[index]) }
}
