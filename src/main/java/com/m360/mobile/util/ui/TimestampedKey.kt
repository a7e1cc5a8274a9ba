package com.m360.mobile.util.ui

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * A cache key for the image of [id] that changes once a week (Monday at midnight), so an image
 * with no modification date is loaded again at most once a week.
 */
public data class TimestampedKey(
    private val id: String,
    private val timestamp: Long = DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay().millis,
)
