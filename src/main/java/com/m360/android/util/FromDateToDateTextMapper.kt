package com.m360.android.util

import com.m360.android.R
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * The text of a period, "from <start> to <end>", each bound with its date and time in the
 * device's locale; when both bounds fall on the same day, the end shows only its time.
 */
class FromDateToDateTextMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {
    fun map(startDate: DateTime, endDate: DateTime): String {
        val end = if (startDate.toLocalDate() == endDate.toLocalDate()) {
            TIME_FORMAT.print(endDate)
        } else {
            DATE_TIME_FORMAT.print(endDate)
        }
        return resourcesRepository.getString(R.string.from_date_to_date, DATE_TIME_FORMAT.print(startDate), end)
    }

    private companion object {
        val DATE_TIME_FORMAT = DateTimeFormat.mediumDateTime()
        val TIME_FORMAT = DateTimeFormat.shortTime()
    }
}
