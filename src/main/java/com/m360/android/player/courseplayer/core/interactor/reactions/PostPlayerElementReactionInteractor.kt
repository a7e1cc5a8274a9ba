/*
 * Posts one reaction to a course element. The element's type and the course id come from the
 * request or, when they are null, from the attempt held in CoursePlayerRepository. The
 * repository's result is reduced to Success or Failure.
 */
package com.m360.android.player.courseplayer.core.interactor.reactions

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.toCourseElementType
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Reacts to an element of the course played (or of the course given, outside the player).
 */
class PostPlayerElementReactionInteractor @Inject constructor(
    private val reactionsRepository: ReactionsRepository,
    private val playerRepository: CoursePlayerRepository,
    private val socialAnalytics: SocialAnalytics,
) {
    /**
     * elementType and courseId may be null; they are then read off the current attempt.
     */
    data class Request(
        val elementId: String,
        val reactionType: ReactionType,
        val elementType: CourseElementEntity.Type?,
        val courseId: String?,
    )

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    suspend fun post(request: Request): Response = withContext(Dispatchers.IO) {
        val attempt = playerRepository.attempt
        // The element's type selects the collection the reaction is posted to. If neither the
        // request nor the attempt has it, nothing is posted and Failure is returned.
        val type = request.elementType
            ?: attempt?.elements?.firstOrNull { it.id == request.elementId }?.type
            ?: return@withContext Response.Failure
        // A request with its own type but no course id still needs an open attempt; with neither,
        // the answer is Failure.
        val courseId = request.courseId ?: attempt?.courseId ?: return@withContext Response.Failure

        // Any failure from postReaction turns into Failure through getOrDefault, and its cause is
        // dropped.
        reactionsRepository.postReaction(
            courseId = courseId,
            courseElementType = type.toCourseElementType(),
            elementId = request.elementId,
            reactionType = request.reactionType,
        )
            .map { Response.Success }
            .getOrDefault(Response.Failure)
    }
}
