package com.norrorex.chat.domain.executor

import com.norrorex.chat.domain.Either

class RepositoryExecutor(
    private val runOnMainThread: Runner,
    private val runOnBgThread: Runner,
) {
    operator fun <T> invoke(
        request: () -> Either<Exception, T>,
        onError: (Exception) -> Unit,
        onSuccess: (T) -> Unit,
    ) = runOnBgThread {
        val either = request()
        // request runs on the background runner; once it returns, exactly one callback runs on the
        // main runner.
        this.runOnMainThread {
            if (either.isRight()) onSuccess(either.rightValue)
            else onError(either.leftValue)
        }
    }
}
