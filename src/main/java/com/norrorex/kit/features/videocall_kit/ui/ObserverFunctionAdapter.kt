package com.norrorex.kit.features.videocall_kit.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Internal adapter that wraps a `(T) -> Unit` lambda into an [Observer].
 *
 * Two adapters are equal when they wrap the same function.
 */
internal class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Accepts any Observer that is also a FunctionAdapter, not only this class, so other
        // wrappers of the same lambda compare equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Kept in step with equals: the same delegate gives the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
