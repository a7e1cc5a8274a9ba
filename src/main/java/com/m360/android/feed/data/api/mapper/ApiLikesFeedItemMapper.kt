package com.m360.android.feed.data.api.mapper

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.utils.time.TimeFromIdExtractor
import com.m360.android.feed.core.entity.CourseElementFeedItem
import com.m360.android.feed.core.entity.ReactionsRecap
import com.m360.android.feed.data.api.entity.ApiFeedElement
import com.m360.android.feed.data.api.entity.ApiLikesFeedItem
import com.m360.android.feed.data.api.entity.ApiReactionsRecap

import javax.inject.Inject

/**
 * A user's reactions to a course element become an entry about that element, by that user.
 */
class ApiLikesFeedItemMapper @Inject constructor(
    // Bound with the other entry mappers; an element's entry carries no time of its own.
    @Suppress("unused") private val timeFromIdExtractor: TimeFromIdExtractor,
) {

    fun map(item: ApiLikesFeedItem): CourseElementFeedItem = CourseElementFeedItem(
        id = item.id,
        courseElementId = item.element.id,
        courseElementType = mapElementType(item.element),
        courseElementName = item.element.name,
        courseId = item.element.course,
        programId = item.element.program,
        authorId = item.user,
        reactionsRecap = item.reactions?.let(::mapReactionsRecap),
    )

    companion object {
        /** The API names an element's collection by its lower-cased name. */
        fun mapElementType(element: ApiFeedElement): CourseElementType =
            CourseElementType.valueOf(element.type.uppercase())

        fun mapReactionsRecap(recap: ApiReactionsRecap): ReactionsRecap =
            ReactionsRecap(recap.count, recap.kinds)
    }
}
