/*
 * Looks up the unit's text by string key, then formats it together with the count; a null duration
 * gives null.
 */
package com.m360.mobile.training.ui.mapper

import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.ui.Strings

/**
 * A training's announced length as a text, for example "3 weeks".
 */
class DurationUiMapper {

    fun mapDuration(duration: TrainingDuration?): String? {
        duration ?: return null
        // The when covers every Unit value, so adding a unit to TrainingDuration requires a new
        // key here.
        val unit = Strings.get(
            when (duration.unit) {
                TrainingDuration.Unit.MINUTE -> "duration_formatted_minute"
                TrainingDuration.Unit.HOUR -> "duration_formatted_hour"
                TrainingDuration.Unit.DAY -> "duration_formatted_day"
                TrainingDuration.Unit.WEEK -> "duration_formatted_week"
                TrainingDuration.Unit.MONTH -> "duration_formatted_month"
            }
        )
        // The count and the unit text go into the duration_formatted_value format, and that string
        // decides their order; for example, 3 and the week text might give "3 weeks".
        return Strings.format("duration_formatted_value", duration.value, unit)
    }
}
