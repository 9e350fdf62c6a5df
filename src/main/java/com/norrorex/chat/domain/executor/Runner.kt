/*
 * Lets callers choose where a block runs and invoke a runner like a function.
 */
package com.norrorex.chat.domain.executor

interface Runner {
    operator fun invoke(c: () -> Unit)
}
