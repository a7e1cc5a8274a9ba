/*
 * Turns a program entry from the API into the core ProgramFeedItem. As with course entries, the
 * creation time is worked out from the entry's id by TimeFromIdExtractor, and the likes and liked
 * values are combined into one Like.
 */
package com.m360.android.feed.data.api.mapper

import com.m360.android.core.utils.time.TimeFromIdExtractor
import com.m360.android.feed.core.entity.Like
import com.m360.android.feed.core.entity.ProgramFeedItem
import com.m360.android.feed.data.api.entity.ApiProgramFeedItem

import javax.inject.Inject

class ApiProgramFeedItemMapper @Inject constructor(
    private val timeFromIdExtractor: TimeFromIdExtractor,
) {

    fun map(item: ApiProgramFeedItem): ProgramFeedItem = ProgramFeedItem(
        id = item.id,
        programId = item.program,
        authorId = item.author,
        createdAt = timeFromIdExtractor.extract(item.id),
        like = Like(item.likes, item.liked),
    )
}
