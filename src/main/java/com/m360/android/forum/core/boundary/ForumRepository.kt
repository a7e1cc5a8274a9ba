/*
 * Declares the data operations for course element forum posts: fetching a list of posts, counting
 * posts and posting a comment.
 */
package com.m360.android.forum.core.boundary

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.entity.ReplyResponse
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.mobile.util.Either

interface ForumRepository {
    fun getElementForumPosts(
        elementId: String,
        postCollectionType: ApiPostCollectionType,
    ): Either<List<Comment>, Throwable>

    fun getElementForumPostsCount(
        elementId: String,
        elementCollection: CourseElementType,
    ): Int

    /**
     * programId is the only nullable argument; the result carries the ReplyResponse on success or
     * the Throwable on failure.
     */
    fun postCommentToCourseElement(
        courseId: String,
        programId: String?,
        elementId: String,
        collectionType: ApiPostCollectionType,
        comment: String,
    ): Either<ReplyResponse, Throwable>
}
