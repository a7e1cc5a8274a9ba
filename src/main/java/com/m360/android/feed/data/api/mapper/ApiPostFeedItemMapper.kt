/*
 * Builds the core PostFeedItem from an API post entry, including its text with mentions, optional
 * attachment, optional linked course element, link previews and newest reply. Mentions go through
 * the forum's mention mapper. The element's type and reaction summary reuse the companion helpers
 * of ApiLikesFeedItemMapper, so posts and reaction entries read elements the same way. Unlike
 * course and program entries, a post's creation time comes from the API's created field.
 */
package com.m360.android.feed.data.api.mapper

import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.feed.core.entity.Like
import com.m360.android.feed.core.entity.PostFeedItem
import com.m360.android.feed.data.api.entity.ApiFeedMedia
import com.m360.android.feed.data.api.entity.ApiFeedPreview
import com.m360.android.feed.data.api.entity.ApiFeedReply
import com.m360.android.feed.data.api.entity.ApiPostFeedItem
import com.m360.android.forum.core.entity.PostContent
import com.m360.android.forum.data.api.entity.ApiMention
import com.m360.android.forum.data.api.mapper.ApiToModelMentionMapper

import javax.inject.Inject

class ApiPostFeedItemMapper @Inject constructor(
    private val apiToModelMentionMapper: ApiToModelMentionMapper,
) {

    /**
     * Optional parts that are absent become null, while a missing previews list becomes an empty
     * list. The linked element's reaction summary is read from the post's own elementReactions
     * field, not from the element itself, and is null when that field is absent.
     */
    fun map(item: ApiPostFeedItem): PostFeedItem = PostFeedItem(
        id = item.id,
        authorId = item.author,
        createdAt = item.created,
        targetId = item.target.id,
        targetType = item.target.collection,
        targetName = item.target.name,
        content = mapContent(item.content, item.mentions),
        attachment = item.media?.let(::mapMedia),
        courseElement = item.element?.let { element ->
            PostFeedItem.LinkedCourseElement(
                id = element.id,
                type = ApiLikesFeedItemMapper.mapElementType(element),
                name = element.name,
                courseId = element.course,
                programId = element.program,
                reactionsRecap = item.elementReactions?.let(ApiLikesFeedItemMapper::mapReactionsRecap),
            )
        },
        previews = item.previews.orEmpty().mapNotNull(::mapPreview),
        like = Like(item.likes, item.liked),
        replyCount = item.replies,
        lastReply = item.lastReply?.let(::mapReply),
    )

    /**
     * A null mention list is treated as empty, so the content always carries a list.
     */
    private fun mapContent(html: String, mentions: List<ApiMention>?) =
        PostContent(html, apiToModelMentionMapper.mapList(mentions.orEmpty()))

    private fun mapMedia(media: ApiFeedMedia) = SimpleMedia(media.id, media.company, media.type)

    /**
     * A link of a kind the app doesn't know is left out.
     */
    private fun mapPreview(preview: ApiFeedPreview): PostFeedItem.Preview? =
        PostFeedItem.Preview.Type.values()
            .firstOrNull { it.name.equals(preview.type, ignoreCase = true) }
            ?.let { PostFeedItem.Preview(it, preview.id, preview.title) }

    /**
     * Replies get the same content and media handling as posts, so any change to mapContent or
     * mapMedia affects both.
     */
    private fun mapReply(reply: ApiFeedReply) = PostFeedItem.Reply(
        id = reply.id,
        authorId = reply.author,
        createdAt = reply.created,
        content = mapContent(reply.content, reply.mentions),
        attachment = reply.media?.let(::mapMedia),
        like = Like(reply.likes, reply.liked),
    )
}
