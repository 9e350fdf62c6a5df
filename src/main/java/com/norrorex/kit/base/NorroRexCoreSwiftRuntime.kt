/*
 * Launches skip.foundation's ProcessInfo with the given context. Any exception is caught and sent
 * to Crashlytics with a trace key naming the failed call, so the caller is not interrupted.
 */
package com.norrorex.kit.base

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import skip.foundation.ProcessInfo

class NorroRexCoreSwiftRuntime {
    companion object {
        @JvmStatic
        fun initializeSwiftRuntime(context: Context) {
            runCatching {
                ProcessInfo.launch(context)
            }.onFailure { error ->
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("trace", "skip.foundation.ProcessInfo.launch")
                    recordException(error)
                }
            }
        }
    }
}
