/*
 * Converts a post feed entry into its UI model. Names come from the users, courses and programs
 * maps of the surrounding FatFeedItem, falling back on the titles carried by the post itself.
 * Attachments are paired with a media handler chosen by media type, link previews are mapped per
 * type to an image and a title, and only the latest reply becomes its own model. Likes on the post
 * and on that reply both go through LikeToggleDataMapper with the POSTS collection.
 */
package com.m360.android.feed.ui.presenter.mapper

import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.feed.R
import com.m360.android.feed.core.entity.PostFeedItem
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.image.WebsitePreviewFactory
import com.m360.android.feed.ui.model.PostFeedItemUiModel
import com.m360.android.feed.ui.model.PostFeedItemUiModel.PreviewType
import com.m360.android.feed.ui.model.PostFeedItemUiModel.PreviewUiModel
import com.m360.android.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.android.feed.ui.model.component.LastReplyUiModel
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.android.forum.data.api.entity.ApiPostCollectionType

import javax.inject.Inject

class PostFeedItemUiModelMapper @Inject constructor(
    private val authorUiModelMapper: AuthorUiModelMapper,
    private val mediaHandlerFactory: MediaHandler.Factory,
    private val userImageFactory: UserImageFactory,
    private val courseImageFactory: CourseImageFactory,
    private val programImageFactory: ProgramImageFactory,
    private val websitePreviewFactory: WebsitePreviewFactory,
    private val timeToTextMapper: TimeToTextMapper,
    private val likeToggleDataMapper: LikeToggleDataMapper,
) {

    /**
     * id and postId both carry the post's own id.
     */
    fun map(fatItem: FatFeedItem, item: PostFeedItem): PostFeedItemUiModel = PostFeedItemUiModel(
        id = item.id,
        postId = item.id,
        author = authorUiModelMapper.map(item.authorId, fatItem.users[item.authorId], item.createdAt, getTargetName(fatItem, item)),
        targetId = item.targetId,
        targetType = item.targetType,
        content = item.content,
        attachment = item.attachment?.let(::mapAttachment),
        courseElementPreview = item.courseElement?.let(::mapCourseElement),
        previews = item.previews.map { mapPreview(fatItem, it) },
        likeToggleData = likeToggleDataMapper.map(item.id, FeedUiModelMapper.POSTS, item.like),
        replyCount = item.replyCount.toString(),
        lastReply = item.lastReply?.let { mapLastReply(fatItem, it) },
        seeRepliesTextId = if (item.replyCount > 0) R.string.feed_see_replies else R.string.feed_reply,
        seeRepliesHasResponse = item.replyCount > 0,
    )

    /**
     * A post on a user's wall names that user; a post elsewhere names its group, course or program.
     */
    private fun getTargetName(fatItem: FatFeedItem, item: PostFeedItem): String? =
        if (item.targetType == ApiPostCollectionType.USERS) {
            // When the wall's owner is missing from fatItem.users, the name stored on the post is
            // used instead, and it may itself be null.
            fatItem.users[item.targetId]?.name ?: item.targetName
        } else {
            item.targetName
        }

    /**
     * Shared by post and reply attachments, so both get a handler picked by media type.
     */
    private fun mapAttachment(media: SimpleMedia): Pair<SimpleMedia, MediaHandler> =
        media to mediaHandlerFactory.create(media.mediaType)

    /**
     * A missing name becomes an empty string rather than a placeholder. The reaction count is
     * shown as plain digits, and a zero count or a missing recap gives null.
     */
    private fun mapCourseElement(element: PostFeedItem.LinkedCourseElement) = CourseElementPreviewUiModel(
        courseElementId = element.id,
        courseElementType = element.type,
        courseId = element.courseId,
        programId = element.programId,
        name = element.name.orEmpty(),
        reactionsCount = element.reactionsRecap?.count?.takeIf { it > 0 }?.toString(),
    )

    /**
     * The when covers the three preview types with no else branch, so a new type must be handled
     * here before the code compiles.
     */
    private fun mapPreview(fatItem: FatFeedItem, preview: PostFeedItem.Preview): PreviewUiModel = when (preview.type) {
        // A course present in fatItem.courses supplies the title; otherwise the preview's own
        // title is used, which may be null.
        PostFeedItem.Preview.Type.COURSE -> PreviewUiModel(
            PreviewType.COURSE,
            preview.id,
            courseImageFactory.getImage(preview.id),
            fatItem.courses[preview.id]?.name ?: preview.title,
        )
        // Same lookup as for courses, but against fatItem.programs, with the preview's title as
        // the fallback.
        PostFeedItem.Preview.Type.PROGRAM -> PreviewUiModel(
            PreviewType.PROGRAM,
            preview.id,
            programImageFactory.getImage(preview.id),
            fatItem.programs[preview.id]?.name ?: preview.title,
        )
        // A website preview without a title falls back to its id.
        PostFeedItem.Preview.Type.WEBSITE -> PreviewUiModel(
            PreviewType.WEBSITE,
            preview.id,
            websitePreviewFactory.getImage(preview.id),
            preview.title ?: preview.id,
        )
    }

    /**
     * An unknown reply author gets an empty name, while the portrait is still built from the
     * author id.
     */
    private fun mapLastReply(fatItem: FatFeedItem, reply: PostFeedItem.Reply) = LastReplyUiModel(
        authorImage = userImageFactory.getPortrait(reply.authorId),
        authorName = fatItem.users[reply.authorId]?.name.orEmpty(),
        content = reply.content,
        attachment = reply.attachment?.let(::mapAttachment),
        likeToggleData = likeToggleDataMapper.map(reply.id, FeedUiModelMapper.POSTS, reply.like),
        postedAt = timeToTextMapper.map(reply.createdAt),
    )
}
