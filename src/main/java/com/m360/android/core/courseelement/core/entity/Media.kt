package com.m360.android.core.courseelement.core.entity

import org.joda.time.DateTime

/**
 * translatedMediaId, when set, names the media holding this one's content in the user's language.
 * self is the provider's own id for hosted videos; videoStartTime and videoEndTime bound the played
 * part, in seconds.
 */
data class Media(
    override val id: String,
    override val name: String?,
    val company: String?,
    override val syncedAt: DateTime,
    val mediaType: ApiMedia360Type,
    val translatedMediaId: String?,
    val modifiedAt: DateTime?,
    val extension: String?,
    val self: String?,
    val url: String?,
    val videoStartTime: Int?,
    val videoEndTime: Int?,
    val convertedToPdf: Boolean,
) : CourseElement()
