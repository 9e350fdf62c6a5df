/*
 * Maps an index to its item's content type; an out-of-range index throws.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

private class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
