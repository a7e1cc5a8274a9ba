package com.m360.android.core.utils

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * How old locally kept data may be and still be used instead of asking the network.
 */
object Freshness {
    /**
     * A forced refresh: only data synced within the last second passes, so what the refresh has
     * just stored passes when it is read back.
     */
    val NOW: Duration = Duration.standardSeconds(1)

    /** One week, the freshness used for users and groups. */
    val DEFAULT: Duration = Duration.standardDays(7)

    /** Local data of any age passes. */
    val ANY: Duration = Duration(Long.MAX_VALUE)
}

/**
 * The oldest syncedAt, in epoch millis, that a stored row may have to pass [freshness]; a row passes
 * when its syncedAt is strictly greater.
 */
fun Duration.toSyncedAt(): Long = DateTime.now().millis - millis

/**
 * True when [syncedAt] is strictly later than now minus [freshness].
 */
fun isFreshEnough(syncedAt: DateTime, freshness: Duration): Boolean =
    syncedAt.millis > freshness.toSyncedAt()

@JvmName("isSyncedAtFreshEnough")
fun DateTime.isFreshEnough(freshness: Duration): Boolean = isFreshEnough(this, freshness)

/**
 * The freshness that the old forceRefresh flags stand for.
 */
fun Boolean.toFreshness(): Duration = if (this) Freshness.NOW else Freshness.DEFAULT
