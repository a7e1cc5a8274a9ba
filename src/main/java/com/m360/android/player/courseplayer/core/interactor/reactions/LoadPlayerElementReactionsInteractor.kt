/*
 * Loads the reactions on a course element and returns them with the account user's id and the
 * element's type. The checks run in a fixed order: the debug error picker, then the offline flag
 * and social visibility, then the element type, and only then the user and reactions calls. The
 * first check that applies decides the response.
 */
package com.m360.android.player.courseplayer.core.interactor.reactions

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.toCourseElementType
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.fold
import com.m360.mobile.util.mapFirst
import kotlinx.coroutines.withContext

/**
 * Who reacted to an element of the course played (or of the course given, outside the player).
 * Reactions are hidden where social actions are off and when the course is played offline.
 */
class LoadPlayerElementReactionsInteractor(
    private val reactionsRepository: ReactionsRepository,
    private val accountRepository: AccountRepository,
    private val playerRepository: CoursePlayerRepository,
    private val socialVisibilityHelper: PlayerSocialVisibilityHelper,
    private val errorPicker: RandomErrorPicker,
    private val isOffline: Boolean,
) {
    /**
     * elementType and courseId may be null; they are then read off the current attempt.
     */
    data class Request(
        val elementId: String,
        val elementType: CourseElementEntity.Type?,
        val courseId: String?,
    )

    sealed class Response {
        data class Success(
            val userId: String,
            val elementType: CourseElementType,
            val reactions: Reactions,
        ) : Response()

        object Hidden : Response()

        data class Failure(val error: Error) : Response()
    }

    enum class Error { CANT_LOAD_REACTIONS }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        // While random errors are on in the debug tools, this always answers
        // Failure(CANT_LOAD_REACTIONS), the only Error there is, before any other check runs.
        errorPicker.pick(Error.values())?.let { return@withContext Response.Failure(it) }
        // isOffline is fixed at construction, so an instance built with it true never loads
        // reactions.
        if (isOffline || !socialVisibilityHelper.isSocialActionsEnabled(request.elementId, request.elementType, request.courseId)) {
            return@withContext Response.Hidden
        }
        // Without a type in the request or a matching element in the current attempt there is
        // nothing to ask for. The reactions are then Hidden rather than failed.
        val type = (request.elementType ?: playerRepository.attempt?.getElement(request.elementId)?.type)
            ?.toCourseElementType()
            ?: return@withContext Response.Hidden
        // Failing to get either the user or the reactions gives the same CANT_LOAD_REACTIONS. On
        // success, mapFirst pairs the user's id with the reactions.
        accountRepository.getAccountUser()
            .flatMap { user -> reactionsRepository.getReactions(type, request.elementId).mapFirst { user.id to it } }
            .fold(
                { (userId, reactions) -> Response.Success(userId, type, reactions) },
                { Response.Failure(Error.CANT_LOAD_REACTIONS) },
            )
    }
}
