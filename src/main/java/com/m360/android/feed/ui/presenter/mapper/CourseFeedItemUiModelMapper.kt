/*
 * Builds the UI model for a course feed entry by combining the entry with the course and user maps
 * of its FatFeedItem. Missing data degrades the result instead of failing: an unknown course gets
 * a localized placeholder title, and a missing author leaves the portrait and name null. Likes are
 * tied to the "courses" collection through FeedUiModelMapper.COURSES.
 */
package com.m360.android.feed.ui.presenter.mapper

import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.feed.R
import com.m360.android.feed.core.entity.CourseFeedItem
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.model.CourseFeedItemUiModel
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper

import javax.inject.Inject

class CourseFeedItemUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val userImageFactory: UserImageFactory,
    private val courseImageFactory: CourseImageFactory,
    private val timeToTextMapper: TimeToTextMapper,
    private val headbandUiModelMapper: HeadbandUiModelMapper,
    private val likeToggleDataMapper: LikeToggleDataMapper,
) {

    fun map(fatItem: FatFeedItem, item: CourseFeedItem): CourseFeedItemUiModel {
        // May be null when the course was not loaded alongside the entry. Only the title depends
        // on it; the image is built from the course id alone.
        val course = fatItem.courses[item.courseId]
        // A null authorId and an author absent from fatItem.users both give a null author. The
        // portrait is built from authorId alone, so an author id with no matching user still gets
        // an image while authorName stays null.
        val author = item.authorId?.let { fatItem.users[it] }
        return CourseFeedItemUiModel(
            id = item.id,
            courseId = item.courseId,
            headband = headbandUiModelMapper.mapCourse(),
            image = courseImageFactory.getImage(item.courseId),
            title = course?.name ?: resourcesRepository.getString(R.string.feed_untitled_course),
            authorImage = item.authorId?.let(userImageFactory::getPortrait),
            authorName = author?.name,
            date = timeToTextMapper.map(item.createdAt),
            likeToggleData = likeToggleDataMapper.map(item.id, FeedUiModelMapper.COURSES, item.like),
        )
    }
}
