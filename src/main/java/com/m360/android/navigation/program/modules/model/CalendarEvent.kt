package com.m360.android.navigation.program.modules.model

import org.joda.time.DateTime

/** An event to add to the user's calendar. */
data class CalendarEvent(
    val title: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val location: String?,
    val description: String,
)
