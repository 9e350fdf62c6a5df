/*
 * Runs each submitted block on an executor, by default a fixed pool of three threads.
 */
package com.norrorex.chat.domain.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class BackgroundRunner(
    private val executorService: Executor = Executors.newFixedThreadPool(3)
) : Runner {
    override operator fun invoke(c: () -> Unit) {
        executorService.execute { c() }
    }
}
