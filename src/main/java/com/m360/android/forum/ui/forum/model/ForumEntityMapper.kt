/*
 * Builds Comment models, each with its Reply models, from API posts. The authors of all posts and
 * replies are gathered into a set, so each is asked for once in a single getUsers call. Names and
 * modification times come from that one lookup map. Mentions of posts and replies pass through the
 * same ApiToModelMentionMapper.
 */
package com.m360.android.forum.ui.forum.model

import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.forum.core.entity.PostContent
import com.m360.android.forum.data.api.entity.ApiForumPost
import com.m360.android.forum.data.api.entity.ApiForumReply
import com.m360.android.forum.data.api.mapper.ApiToModelMentionMapper
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * Turns the API's posts into comments with their replies, each with its author's name; the authors
 * are loaded in one call. An author that can't be loaded keeps an empty name.
 */
class ForumEntityMapper @Inject constructor(
    private val userRepository: UserRepository,
) {
    private val mentionMapper = ApiToModelMentionMapper()

    fun mapApiPostsToComments(posts: List<ApiForumPost>): List<Comment> {
        val authorIds = posts.flatMap { post -> listOf(post.author) + post.replies.map { it.author } }.toSet()
        val authors = userRepository.getUsers(authorIds)
            .mapNotNull { (id, outcome) -> (outcome as? Either.First<User>)?.let { id to it.value } }
            .toMap()
        return posts.map { post ->
            Comment(
                id = post.id,
                authorId = post.author,
                authorName = authors[post.author]?.name.orEmpty(),
                authorModifiedAt = authors[post.author]?.modifiedAt,
                content = PostContent(post.content, mentionMapper.mapList(post.mentions)),
                createdAt = post.createdAt,
                attachmentId = post.attachment,
                likes = post.likes,
                replies = post.replies.map { it.toReply(post.id, authors) },
            )
        }
    }

    /**
     * Uses the authors map built for the whole batch, so replies cost no further user lookups. The
     * owning post's id becomes commentId.
     */
    private fun ApiForumReply.toReply(commentId: String, authors: Map<String, User>) = Reply(
        id = id,
        commentId = commentId,
        authorId = author,
        authorName = authors[author]?.name.orEmpty(),
        authorModifiedAt = authors[author]?.modifiedAt,
        content = PostContent(content, mentionMapper.mapList(mentions)),
        createdAt = createdAt,
        attachmentId = attachment,
        likes = likes,
    )
}
