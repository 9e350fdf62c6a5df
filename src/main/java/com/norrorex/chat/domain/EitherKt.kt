package com.norrorex.chat.domain

/**
 * Only a Right is transformed; a Left passes through unchanged.
 */
fun <T, L, R> Either<L, R>.map(rightOp: (R) -> T): Either<L, T> {
    return when (this) {
        is Either.Left -> Either.left(a)
        is Either.Right -> Either.right(rightOp(this.b))
    }
}

/**
 * The first Left short-circuits the chain and fn is never called.
 */
fun <T, L, R> Either<L, R>.flatMap(
    fn: (R) -> Either<L, T>
): Either<L, T> {
    return when (this) {
        is Either.Left -> Either.left(this.a)
        is Either.Right -> fn(this.b)
    }
}
