package com.m360.android.player.correction.forumhighlights.ui.presenter

import androidx.core.text.HtmlCompat
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.mobile.util.getOrNull

/** The latest posts first; a post is liked by the signed-in user when their id is among its likes. */
class ForumHighlightsUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val accountRepository: AccountRepository,
) {

    fun map(posts: List<Comment>): ForumHighlightsUiModel.Content {
        val userId = userId()
        return ForumHighlightsUiModel.Content(
            highlights = latest(posts).map { post ->
                ForumHighlightsUiModel.Highlight(
                    authorName = post.authorName,
                    authorImage = userImageFactory.getPortrait(post.authorId),
                    content = HtmlCompat.fromHtml(post.content.contentHtml, HtmlCompat.FROM_HTML_MODE_COMPACT),
                    likeCount = post.likes.size,
                    isLiked = post.isLikedByMe || (userId != null && userId in post.likes),
                    replyCount = post.replies.size,
                )
            },
            postCount = posts.size,
        )
    }

    fun isLiked(post: Comment): Boolean = post.isLikedByMe || userId()?.let { it in post.likes } == true

    /** [post] as it is once the signed-in user liked it or took their like back. */
    fun withLike(post: Comment, isLiked: Boolean): Comment {
        val userId = userId() ?: return post.copy(isLikedByMe = isLiked)
        val likes = post.likes - userId
        return post.copy(isLikedByMe = isLiked, likes = if (isLiked) likes + userId else likes)
    }

    private fun userId(): String? = accountRepository.getAccountUser().getOrNull()?.id

    /** The posts shown, in the order of [map]'s highlights. */
    fun latest(posts: List<Comment>): List<Comment> = posts.sortedByDescending { it.createdAt }.take(MAX_HIGHLIGHTS)

    private companion object {
        const val MAX_HIGHLIGHTS = 3
    }
}
