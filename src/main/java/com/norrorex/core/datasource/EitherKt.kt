@file:JvmName("EitherKt")

package com.norrorex.core.datasource

/**
 * A Left is rewrapped to take the new type; fn never runs on it.
 */
inline fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> fn(b)
    }

/**
 * The result of rightOp is always wrapped back in Right.
 */
inline fun <T, L, R> Either<L, R>.map(rightOp: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> Either.right(rightOp(b))
    }
