/*
 * Turns the span between a time and now into a localized phrase, picking the coarsest unit that is
 * still under its limit.
 */
package com.m360.android.core.utils.time

import com.m360.android.core.R
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

/**
 * Says how long ago something happened: "Just now", minutes, hours, days, then the date itself
 * after a week.
 */
class TimeToTextMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {

    fun map(time: DateTime, now: DateTime = DateTime.now()): String {
        // Duration's standard units truncate: 90 minutes gives standardMinutes 90 and
        // standardHours 1, so it falls to the hours branch and reads as 1 hour ago.
        val elapsed = Duration(time, now)
        return when {
            // A time after now gives a negative duration, which is below one minute and so also
            // reads as just now.
            elapsed.standardMinutes < 1 -> resourcesRepository.getString(R.string.time_just_now)
            elapsed.standardHours < 1 ->
                resourcesRepository.getString(R.string.time_minutes_ago, elapsed.standardMinutes)
            elapsed.standardDays < 1 ->
                resourcesRepository.getString(R.string.time_hours_ago, elapsed.standardHours)
            elapsed.standardDays < 7 ->
                resourcesRepository.getString(R.string.time_days_ago, elapsed.standardDays)
            else -> DateTimeFormat.shortDate().print(time)
        }
    }
}
