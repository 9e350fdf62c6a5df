/*
 * Maps an index to the key computed from the item there.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

private class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key.invoke(items[index])
}
