/*
 * Turns a course entry from the API into the core CourseFeedItem. Its creation time is worked out
 * from the entry's id through TimeFromIdExtractor rather than read from a field, and its likes and
 * liked values are combined into one Like.
 */
package com.m360.android.feed.data.api.mapper

import com.m360.android.core.utils.time.TimeFromIdExtractor
import com.m360.android.feed.core.entity.CourseFeedItem
import com.m360.android.feed.core.entity.Like
import com.m360.android.feed.data.api.entity.ApiCourseFeedItem

import javax.inject.Inject

class ApiCourseFeedItemMapper @Inject constructor(
    private val timeFromIdExtractor: TimeFromIdExtractor,
) {

    fun map(item: ApiCourseFeedItem): CourseFeedItem = CourseFeedItem(
        id = item.id,
        courseId = item.course,
        authorId = item.author,
        createdAt = timeFromIdExtractor.extract(item.id),
        like = Like(item.likes, item.liked),
    )
}
