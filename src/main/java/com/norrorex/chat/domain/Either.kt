/*
 * Holds either a Left or a Right value. map and flatMap transform only Right and pass Left through
 * unchanged, so a chain stops at the first Left, and fold reduces both cases to one type.
 */
package com.norrorex.chat.domain

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()

    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun <T> fold(leftOp: (L) -> T, rightOp: (R) -> T): T = when (this) {
        is Left -> leftOp(a)
        is Right -> rightOp(b)
    }

    fun isLeft(): Boolean = this is Left
    fun isRight(): Boolean = this is Right

    /**
     * Throws NoSuchElementException on a Right, so check isLeft first.
     */
    val leftValue: L
        get() = when (this) {
            is Left -> a
            is Right -> throw NoSuchElementException()
        }

    val rightValue: R
        get() = when (this) {
            is Left -> throw NoSuchElementException()
            is Right -> b
        }

    companion object {
        fun <L, R> left(value: L): Either<L, R> = Left(value)
        fun <L, R> right(value: R): Either<L, R> = Right(value)
    }
}

fun <T, L, R> Either<L, R>.map(rightOp: (R) -> T): Either<L, T> {
    return when (this) {
        is Either.Left -> Either.left(a)
        is Either.Right -> Either.right(rightOp(this.b))
    }
}

/**
 * Unlike map, fn may itself return a Left, which ends the chain.
 */
fun <T, L, R> Either<L, R>.flatMap(
    fn: (R) -> Either<L, T>
): Either<L, T> {
    return when (this) {
        is Either.Left -> Either.left(this.a)
        is Either.Right -> fn(this.b)
    }
}
