/*
 * Sends and reads element forum posts through ForumApi and turns each call into an Either, whose
 * first side holds the result and second side the Throwable. Each method builds one request, runs
 * it with executeToOutcome and, on success, reshapes the payload: posts go through
 * ForumEntityMapper into Comment objects, and counts are unwrapped to an Int.
 */
package com.m360.android.forum.data.api

import com.m360.android.core.course.data.mapper.toApi
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.entity.PostArgs
import com.m360.android.forum.data.api.entity.ReplyResponse
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumEntityMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.mapFirst
import javax.inject.Inject

internal class ForumNetworkRepository @Inject constructor(
    private val forumEntityMapper: ForumEntityMapper,
    private val backend: ForumApi
) : ForumRepository {

    override fun postCommentToCourseElement(
        courseId: String,
        programId: String?,
        elementId: String,
        collectionType: ApiPostCollectionType,
        comment: String
    ): Either<ReplyResponse, Throwable> {
        // The collection type is sent to the API as its apiString, paired with the element id to
        // name the post target.
        val target = PostArgs.Target(elementId, collectionType.apiString)
        // Only target, comment, courseId and programId are filled in; the other PostArgs slots get
        // null or an empty list.
        return backend.post(
            PostArgs(
                target,
                comment,
                null,
                courseId,
                programId,
                null,
                emptyList(),
            )
        ).executeToOutcome()
    }

    override fun getElementForumPosts(
        elementId: String,
        postCollectionType: ApiPostCollectionType,
    ): Either<List<Comment>, Throwable> {
        return backend
            .getForumPosts(elementId, postCollectionType.apiString)
            .executeToOutcome()
            .mapFirst { elementForum ->
                forumEntityMapper
                    .mapApiPostsToComments(elementForum.posts)
            }
    }

    override fun getElementForumPostsCount(
        elementId: String,
        elementCollection: CourseElementType,
    ): Int {
        return backend
            .getForumPostsCount(elementId, elementCollection.toApi())
            .executeToOutcome()
            .mapFirst { forumCount -> forumCount.postsCount }
            .getOrNull() ?: 0
    }
}
