/*
 * Maps a whole feed page into a FeedUiModel by turning each FatFeedItem into an item UI model. The
 * refreshing, loading-more and error flags are attached unchanged. Each item is routed by the
 * runtime type of its inner item to one of four specialised mappers, and the companion constants
 * name the like collections those mappers use.
 */
package com.m360.android.feed.ui.presenter.mapper

import com.m360.android.feed.core.entity.CourseElementFeedItem
import com.m360.android.feed.core.entity.CourseFeedItem
import com.m360.android.feed.core.entity.PostFeedItem
import com.m360.android.feed.core.entity.ProgramFeedItem
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.model.FeedItemUiModel
import com.m360.android.feed.ui.model.FeedUiModel

import javax.inject.Inject

class FeedUiModelMapper @Inject constructor(
    private val courseMapper: CourseFeedItemUiModelMapper,
    private val courseElementMapper: CourseElementFeedItemUiModelMapper,
    private val programMapper: ProgramFeedItemUiModelMapper,
    private val postMapper: PostFeedItemUiModelMapper,
) {

    /**
     * Item order is kept, and an empty list gives an empty model that still carries the three
     * flags.
     */
    fun map(items: List<FatFeedItem>, refreshing: Boolean, loadingMore: Boolean, error: Boolean): FeedUiModel =
        FeedUiModel(items.map(::mapItem), refreshing, loadingMore, error)

    /**
     * The when has no else branch, so a new kind of feed item will not compile until a branch for
     * it is added here.
     */
    fun mapItem(fatItem: FatFeedItem): FeedItemUiModel = when (val item = fatItem.item) {
        is PostFeedItem -> postMapper.map(fatItem, item)
        is CourseFeedItem -> courseMapper.map(fatItem, item)
        is ProgramFeedItem -> programMapper.map(fatItem, item)
        is CourseElementFeedItem -> courseElementMapper.map(fatItem, item)
    }

    companion object {
        /** The collections a like is kept in, by kind of entry. */
        const val POSTS = "posts"
        const val COURSES = "courses"
        /**
         * Replies to posts use POSTS like the posts themselves. Course-element entries are mapped
         * without a like toggle, so no constant serves them.
         */
        const val PROGRAMS = "programSessions"
    }
}
