package com.m360.android.forum.ui.forum.model

import com.m360.android.forum.core.entity.PostContent
import org.joda.time.DateTime

/** A row of a forum: a comment, a reply, or a toggle of a comment's replies. */
interface ForumItem

/**
 * A post of the forum with its replies, oldest first. [likes] holds the ids of who liked it,
 * [isLikedByMe] whether the signed-in user is among them.
 */
data class Comment(
    val id: String,
    val authorId: String,
    val authorName: String,
    val authorModifiedAt: DateTime?,
    val content: PostContent,
    val createdAt: DateTime,
    val attachmentId: String?,
    val likes: List<String>,
    val replies: List<Reply>,
    val isLikedByMe: Boolean = false,
) : ForumItem

data class Reply(
    val id: String,
    val commentId: String,
    val authorId: String,
    val authorName: String,
    val authorModifiedAt: DateTime?,
    val content: PostContent,
    val createdAt: DateTime,
    val attachmentId: String?,
    val likes: List<String>,
    val isLikedByMe: Boolean = false,
) : ForumItem

/** Shows or hides all the replies of a comment. */
data class OpenReplies(
    val commentId: String,
    val replyCount: Int,
    val isOpen: Boolean,
) : ForumItem

/** Stands for the [count] older replies of a comment that are not shown. */
data class CollapsedPreviousReplies(
    val commentId: String,
    val count: Int,
) : ForumItem

/** Stands for the [count] newer replies of a comment that are not shown. */
data class CollapsedNextReplies(
    val commentId: String,
    val count: Int,
) : ForumItem
