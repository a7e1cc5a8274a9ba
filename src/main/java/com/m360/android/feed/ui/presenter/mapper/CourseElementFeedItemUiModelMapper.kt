/*
 * Turns a course-element feed entry into its UI model. The author's name comes from the users map
 * of the enclosing FatFeedItem, and an element without a name gets a localized placeholder. The
 * reaction count is rendered as a plural string through the resources repository.
 */
package com.m360.android.feed.ui.presenter.mapper

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.feed.R
import com.m360.android.feed.core.entity.CourseElementFeedItem
import com.m360.android.feed.core.entity.ReactionsRecap
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.model.CourseElementFeedItemUiModel
import com.m360.android.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper

import javax.inject.Inject

class CourseElementFeedItemUiModelMapper @Inject constructor(
    private val headbandUiModelMapper: HeadbandUiModelMapper,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * An author missing from fatItem.users gives the headband an empty list rather than a null
     * entry, because listOfNotNull drops the missing name.
     */
    fun map(fatItem: FatFeedItem, item: CourseElementFeedItem): CourseElementFeedItemUiModel =
        CourseElementFeedItemUiModel(
            id = item.id,
            headband = headbandUiModelMapper.mapCourseElement(listOfNotNull(fatItem.users[item.authorId]?.name)),
            preview = CourseElementPreviewUiModel(
                courseElementId = item.courseElementId,
                courseElementType = item.courseElementType,
                courseId = item.courseId,
                programId = item.programId,
                name = item.courseElementName ?: resourcesRepository.getString(R.string.feed_untitled_element),
                reactionsCount = item.reactionsRecap?.let(::mapReactionsCount),
            ),
        )

    /**
     * Nobody having reacted gives no count at all.
     */
    fun mapReactionsCount(recap: ReactionsRecap): String? = recap.count.takeIf { it > 0 }?.let {
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so a recap of 3 gives the plural form with 3 filled in.
        resourcesRepository.getQuantityString(R.plurals.feed_reactions_count, it, it)
    }
}
