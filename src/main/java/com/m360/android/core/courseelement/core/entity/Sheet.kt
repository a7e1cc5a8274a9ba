package com.m360.android.core.courseelement.core.entity

import org.joda.time.DateTime

/**
 * A page of rich text, with an optional media shown above it.
 */
data class Sheet(
    override val id: String,
    override val name: String?,
    override val syncedAt: DateTime,
    val body: String?,
    val linkedMedia: String?,
) : CourseElement()
