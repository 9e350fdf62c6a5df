/*
 * Shared function object that ignores its argument and always returns null.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

private object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
