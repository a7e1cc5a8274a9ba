package com.m360.mobile.util

import com.m360.mobile.util.log.Logger

/**
 * Helpers for an [Either] used as the outcome of an operation: its result stands first, the cause
 * of a failure second (see [Success] and [Failure]).
 */

public fun <S, F> Either<S, F>.isSuccess(): Boolean = this is Either.First

public fun <S, F> Either<S, F>.getOrNull(): S? = (this as? Either.First)?.value

public fun <S, F> Either<S, F>.getOrDefault(default: S): S = when (this) {
    is Either.First -> value
    is Either.Second -> default
}

public fun <S> Either<S, Throwable>.getOrThrow(): S = when (this) {
    is Either.First -> value
    is Either.Second -> throw value
}

public inline fun <S, R> Either<S, Throwable>.map(transform: (S) -> R): Either<R, Throwable> = mapFirst(transform)

public inline fun <S, F, R> Either<S, F>.mapFirst(transform: (S) -> R): Either<R, F> = when (this) {
    is Either.First -> Either.First(transform(value))
    is Either.Second -> this
}

public inline fun <S, F, R> Either<S, F>.flatMap(transform: (S) -> Either<R, F>): Either<R, F> = when (this) {
    is Either.First -> transform(value)
    is Either.Second -> this
}

public inline fun <S, F, R> Either<S, F>.fold(onSuccess: (S) -> R, onFailure: (F) -> R): R = when (this) {
    is Either.First -> onSuccess(value)
    is Either.Second -> onFailure(value)
}

public inline fun <S, F> Either<S, F>.onSuccess(action: (S) -> Unit): Either<S, F> {
    if (this is Either.First) action(value)
    return this
}

/** The results of all, in order, or the first failure among them. */
public fun <S, F> Iterable<Either<S, F>>.combine(): Either<List<S>, F> {
    val values = mutableListOf<S>()
    for (outcome in this) {
        when (outcome) {
            is Either.First -> values.add(outcome.value)
            is Either.Second -> return outcome
        }
    }
    return Either.First(values)
}

/** The results of all under their keys, or the first failure among them. */
public fun <K, S, F> Map<K, Either<S, F>>.combine(): Either<Map<K, S>, F> {
    val values = LinkedHashMap<K, S>()
    for ((key, outcome) in this) {
        when (outcome) {
            is Either.First -> values[key] = outcome.value
            is Either.Second -> return outcome
        }
    }
    return Either.First(values)
}

/** Logs the cause of a failure as an error; the outcome is returned as it is. */
public fun <S> Either<S, Throwable>.logFailure(): Either<S, Throwable> {
    if (this is Either.Second) Logger.e(LOG_TAG, value)
    return this
}

/** Reports the cause of a failure to the crash reports; the outcome is returned as it is. */
public fun <S> Either<S, Throwable>.reportFailure(): Either<S, Throwable> {
    if (this is Either.Second) Logger.report(value)
    return this
}

private const val LOG_TAG = "Either"
