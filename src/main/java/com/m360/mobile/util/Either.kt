package com.m360.mobile.util

/**
 * Either type allowing to handle 2 different, a priori unrelated types of data without using inheritance or common interface.
 */
public sealed class Either<out F, out S> {
    public val isFirst: Boolean get() = this is First
    public val isSecond: Boolean get() = this is Second

    public val firstOrNull: F? get() = (this as? First)?.value
    public val secondOrNull: S? get() = (this as? Second)?.value

    /**
     * Nothing as the unused side lets covariance make First assignable to any Either<F, S>.
     */
    public data class First<out F>(public val value: F) : Either<F, Nothing>()
    public data class Second<out S>(public val value: S) : Either<Nothing, S>()

    public companion object {
        /**
         * Returning Either rather than First or Second lets callers rely on type inference.
         */
        public fun <F, S> first(first: F): Either<F, S> = First(first)
        public fun <F, S> second(second: S): Either<F, S> = Second(second)
    }
}

/** The outcome of an operation that may fail: its result stands first, the cause of a failure second. */
public typealias Success<S> = Either.First<S>
public typealias Failure<F> = Either.Second<F>
