/*
 * Posts each block to a Handler, by default one on the main looper, so the block runs there later
 * rather than inside the call.
 */
package com.norrorex.chat.domain.executor

import android.os.Handler
import android.os.Looper

class MainRunner(private val handler: Handler = Handler(Looper.getMainLooper())) : Runner {
    override operator fun invoke(c: () -> Unit) {
        handler.post { c() }
    }
}
