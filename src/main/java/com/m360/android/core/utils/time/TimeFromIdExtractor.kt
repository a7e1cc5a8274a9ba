package com.m360.android.core.utils.time

import org.joda.time.DateTime

import javax.inject.Inject

/**
 * The API's ids begin with the second they were made at, as eight hexadecimal digits.
 */
class TimeFromIdExtractor @Inject constructor() {

    fun extract(id: String): DateTime = DateTime(id.substring(0, 8).toLong(16) * 1000)
}
