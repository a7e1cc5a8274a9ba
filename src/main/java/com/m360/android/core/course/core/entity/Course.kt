package com.m360.android.core.course.core.entity

import com.m360.android.core.training.core.entity.Skill
import org.joda.time.DateTime

/**
 * A course as stored locally; author is the author's user id. A course with a SCORM package plays
 * that package instead of its elements.
 */
data class Course(
    val id: String,
    val name: String?,
    val author: String?,
    val description: String?,
    val mainMedia: String?,
    val elements: List<ElementSummary>?,
    val skills: List<Skill>,
    val externalContent: ExternalContent?,
    val socialDiscussion: Boolean,
    val canBeOffline: Boolean,
    val isScorm: Boolean,
    val isMobileFriendly: Boolean,
    val duration: Int?,
    val offlinedAt: DateTime?,
    val syncedAt: DateTime,
) {
    /**
     * A course hosted on another platform, opened through its launch url.
     */
    data class ExternalContent(
        val externalPlatform: String,
        val url: String,
        val mobileUrl: String?,
    )
}
