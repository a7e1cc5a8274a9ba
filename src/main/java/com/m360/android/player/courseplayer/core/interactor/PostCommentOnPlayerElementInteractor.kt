/*
 * Posts a learner's comment to the forum thread of one element of the attempt held in
 * CoursePlayerRepository. It looks the element up in that attempt, converts its type into the
 * forum's collection type and sends the comment with the attempt's course and program ids. Every
 * failure, including having no open attempt, comes back as Response.Failure without a reason.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.forum.data.api.mapper.toPostCollectionType
import com.m360.android.player.courseelements.core.toCourseElementType
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.fold
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Posts the learner's comment in the forum of an element of the course played.
 */
class PostCommentOnPlayerElementInteractor @Inject constructor(
    private val forumRepository: ForumRepository,
    private val playerRepository: CoursePlayerRepository,
) {

    data class Request(val elementId: String, val comment: String)

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        val attempt = playerRepository.attempt ?: return@withContext Response.Failure
        // The element must belong to the current attempt. An id that is not in its elements gives
        // Failure before the forum is called.
        val element = attempt.elements.firstOrNull { it.id == request.elementId } ?: return@withContext Response.Failure
        forumRepository.postCommentToCourseElement(
            courseId = attempt.courseId,
            programId = attempt.programId,
            elementId = request.elementId,
            collectionType = element.type.toCourseElementType().toPostCollectionType(),
            comment = request.comment,
        ).fold({ Response.Success }, { Response.Failure })
    }
}
