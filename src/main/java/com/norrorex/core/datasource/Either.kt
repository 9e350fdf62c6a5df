/*
 * Holds a result that is either a Left carrying an L or a Right carrying an R. Callers branch with
 * fold or with the isLeft and isRight checks. The map and flatMap extensions transform only a
 * Right and pass a Left through unchanged, so a chain of steps stops at the first Left.
 */
package com.norrorex.core.datasource

sealed class Either<out L, out R> {

    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    companion object {
        fun <L> left(value: L): Either<L, Nothing> = Left(value)
        fun <R> right(value: R): Either<Nothing, R> = Right(value)
    }

    fun <C> fold(leftOp: (L) -> C, rightOp: (R) -> C): C =
        when (this) {
            is Left -> leftOp(this.a)
            is Right -> rightOp(this.b)
        }

    /**
     * Throws NoSuchElementException on a Right, so check isLeft first.
     */
    fun getLeftValue(): L {
        if (this@Either is Left) return this@Either.a
        throw NoSuchElementException()
    }

    fun getRightValue(): R {
        if (this@Either is Right) return this@Either.b
        throw NoSuchElementException()
    }

    fun isLeft(): Boolean = this is Left

    fun isRight(): Boolean = this is Right
}

inline fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> fn(b)
    }

inline fun <T, L, R> Either<L, R>.map(rightOp: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> Either.right(rightOp(b))
    }
