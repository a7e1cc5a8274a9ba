package com.m360.android.feed.core.entity

import com.m360.android.forum.data.api.entity.ApiPostCollectionType

/**
 * The users an entry shows: its author, the user it was posted on, the author of its last reply.
 */
internal fun FeedItem.userIds(): Set<String> = when (this) {
    is PostFeedItem -> setOfNotNull(
        authorId,
        targetId.takeIf { targetType == ApiPostCollectionType.USERS },
        lastReply?.authorId,
    )
    is CourseFeedItem -> setOfNotNull(authorId)
    is ProgramFeedItem -> setOfNotNull(authorId)
    is CourseElementFeedItem -> setOf(authorId)
}

internal fun FeedItem.courseIds(): Set<String> = when (this) {
    is CourseFeedItem -> setOf(courseId)
    is CourseElementFeedItem -> setOf(courseId)
    is PostFeedItem -> previews.filter { it.type == PostFeedItem.Preview.Type.COURSE }.map { it.id }.toSet()
    is ProgramFeedItem -> emptySet()
}

internal fun FeedItem.programIds(): Set<String> = when (this) {
    is ProgramFeedItem -> setOf(programId)
    is PostFeedItem -> previews.filter { it.type == PostFeedItem.Preview.Type.PROGRAM }.map { it.id }.toSet()
    is CourseFeedItem, is CourseElementFeedItem -> emptySet()
}

/**
 * The entry with the like [likeId] (the entry itself or its last reply) set to [liked].
 */
fun FeedItem.withLike(likeId: String, liked: Boolean): FeedItem = when (this) {
    is PostFeedItem -> when {
        id == likeId -> copy(like = like.toggled(liked))
        lastReply?.id == likeId -> copy(lastReply = lastReply.copy(like = lastReply.like.toggled(liked)))
        else -> this
    }
    is CourseFeedItem -> if (id == likeId) copy(like = like.toggled(liked)) else this
    is ProgramFeedItem -> if (id == likeId) copy(like = like.toggled(liked)) else this
    is CourseElementFeedItem -> this
}
