/*
 * Deletes the user's reaction on a course element and reports the outcome as Success or Failure.
 * The element type comes from the request when it is given, otherwise from the matching element in
 * the player repository's current attempt. That type is converted and sent with the element id and
 * reaction type to the reactions repository, and its result is mapped to one of the two responses.
 */
package com.m360.android.player.courseplayer.core.interactor.reactions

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
 * This interactor is used to remove reactions on player elements.
 */
class RemovePlayerElementReactionInteractor @Inject constructor(
    private val reactionsRepository: ReactionsRepository,
    private val playerRepository: CoursePlayerRepository,
) {
    data class Request(
        val elementId: String,
        val reactionType: ReactionType,
        val elementType: CourseElementEntity.Type?,
    )
    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    suspend fun remove(request: Request) = withContext(Dispatchers.IO) {
        // Falls back to the element type found in the current attempt
        val type = request.elementType ?: run {
            val attempt = playerRepository.getAttempt()
            // Without an attempt, or when the attempt has no element with this id, no delete is
            // sent and Failure is returned at once.
            attempt?.getElement(request.elementId)?.type ?: return@withContext Response.Failure
        }

        reactionsRepository.deleteReaction(
            courseElementType = type.toCourseElementType(),
            elementId = request.elementId,
            reactionType = request.reactionType,
        )
            .map { Response.Success }
            .getOrDefault(Response.Failure)
    }
}
