/*
 * Converts a page of decoded API feed entries into core feed items, one for one and in the same
 * order, by sending each entry to the mapper for its concrete class. The when is used as an
 * expression without else, so it compiles only while these four checks cover every subtype of
 * ApiFeedItem.
 */
package com.m360.android.feed.data.api.mapper

import com.m360.android.feed.core.entity.FeedItem
import com.m360.android.feed.data.api.entity.ApiCourseFeedItem
import com.m360.android.feed.data.api.entity.ApiFeedItem
import com.m360.android.feed.data.api.entity.ApiLikesFeedItem
import com.m360.android.feed.data.api.entity.ApiPostFeedItem
import com.m360.android.feed.data.api.entity.ApiProgramFeedItem

import javax.inject.Inject

class ApiFeedMapper @Inject constructor(
    private val postMapper: ApiPostFeedItemMapper,
    private val likesMapper: ApiLikesFeedItemMapper,
    private val courseMapper: ApiCourseFeedItemMapper,
    private val programMapper: ApiProgramFeedItemMapper,
) {

    fun map(items: List<ApiFeedItem>): List<FeedItem> = items.map { item ->
        when (item) {
            is ApiPostFeedItem -> postMapper.map(item)
            is ApiLikesFeedItem -> likesMapper.map(item)
            is ApiCourseFeedItem -> courseMapper.map(item)
            is ApiProgramFeedItem -> programMapper.map(item)
        }
    }
}
