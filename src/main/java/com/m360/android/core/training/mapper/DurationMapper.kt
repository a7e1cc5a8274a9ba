package com.m360.android.core.training.mapper

import com.m360.mobile.training.core.entity.TrainingDuration
import java.util.Locale
import javax.inject.Inject

/**
 * Reads a duration as the API gives it: a count and the name of its unit ("minutes", "hours",
 * "days", "weeks", "months"). Without a count, or with an unknown unit, there is no duration.
 */
class DurationMapper @Inject constructor() {

    fun map(duration: Int?, durationType: String?): TrainingDuration? {
        if (duration == null) return null
        val unit = when (durationType?.lowercase(Locale.ENGLISH)?.removeSuffix("s")) {
            "minute" -> TrainingDuration.Unit.MINUTE
            "hour" -> TrainingDuration.Unit.HOUR
            "day" -> TrainingDuration.Unit.DAY
            "week" -> TrainingDuration.Unit.WEEK
            "month" -> TrainingDuration.Unit.MONTH
            else -> return null
        }
        return TrainingDuration(duration, unit)
    }
}
