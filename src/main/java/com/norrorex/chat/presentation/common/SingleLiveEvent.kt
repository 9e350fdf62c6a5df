/*
 * LiveData that delivers each set value at most once: setValue raises a pending flag, and the
 * wrapped observer clears it atomically before forwarding.
 */
package com.norrorex.chat.presentation.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        // Only forwards a value once per setValue call
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue so the dispatch that follows finds it set.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event with a null payload.
     */
    fun call() {
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
