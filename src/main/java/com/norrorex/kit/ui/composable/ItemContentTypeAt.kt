/*
 * Turns a per-item content-type function into one looked up by index.
 */
package com.norrorex.kit.ui.composable

internal fun <T> itemContentTypeAt(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? {
    return { index: Int -> contentType(items[index]) }
}
