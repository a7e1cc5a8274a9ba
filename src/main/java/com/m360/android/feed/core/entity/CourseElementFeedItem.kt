/*
 * Feed item pointing at one course element, with its type, optional name, course, optional
 * program, author and optional reactions recap.
 */
package com.m360.android.feed.core.entity

import com.m360.android.core.courseelement.core.entity.CourseElementType

data class CourseElementFeedItem(
    override val id: String,
    val courseElementId: String,
    val courseElementType: CourseElementType,
    val courseElementName: String?,
    val courseId: String,
    val programId: String?,
    val authorId: String,
    val reactionsRecap: ReactionsRecap?,
) : FeedItem()
