package com.m360.mobile.util

import kotlin.time.DurationUnit

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime

/**
 * An instant in time, measured in milliseconds since January 1, 1970 UTC.
 */
public data class Timestamp(
    public val milliseconds: Long
) {
    /**
     * Unlike plus, this returns raw milliseconds rather than a Timestamp.
     */
    public operator fun minus(duration: Duration): Long =
        milliseconds - duration.inWholeMilliseconds

    public operator fun plus(duration: Duration): Timestamp =
        Timestamp(milliseconds + duration.inWholeMilliseconds)

    /**
     * Negative when the given timestamp is later than this one.
     */
    public operator fun minus(timestamp: Timestamp): Duration =
        (milliseconds - timestamp.milliseconds).milliseconds

    /**
     * Strict comparison: a zero freshness passes only for timestamps in the future.
     */
    @OptIn(ExperimentalTime::class)
    public fun isFreshEnough(freshness: Duration): Boolean =
        milliseconds > currentTimeMillis() - freshness.toDouble(DurationUnit.MILLISECONDS)

    public companion object {

        public fun now(): Timestamp = Timestamp(currentTimeMillis())

        // The first 8 hex characters of an object id encode its creation time in seconds
        public fun fromObjectId(objectId: String): Timestamp = Timestamp(
            objectId.substring(0..7).toLong(16) * 1000L
        )
    }
}
