package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.fold
import kotlinx.coroutines.withContext

/**
 * The posts of an element's forum, shown under the element. They are hidden where social actions
 * are off and when the course is played offline.
 */
class GetForumHighlightsInteractor(
    private val forumRepository: ForumRepository,
    private val socialVisibilityHelper: PlayerSocialVisibilityHelper,
    private val errorPicker: RandomErrorPicker,
    private val isOffline: Boolean,
) {
    /**
     * elementType and courseId may be null (an element of the course played); they are then read
     * off the current attempt.
     */
    data class Request(
        val elementId: String,
        val collectionType: ApiPostCollectionType,
        val elementType: CourseElementEntity.Type? = null,
        val courseId: String? = null,
    )

    sealed class Response {
        data class Success(val posts: List<Comment>) : Response()
        object Hidden : Response()
        data class Failure(val error: Error) : Response()
    }

    enum class Error { CANT_LOAD_POSTS }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        errorPicker.pick(Error.values())?.let { return@withContext Response.Failure(it) }
        if (isOffline || !socialVisibilityHelper.isSocialActionsEnabled(request.elementId, request.elementType, request.courseId)) {
            return@withContext Response.Hidden
        }
        forumRepository.getElementForumPosts(request.elementId, request.collectionType)
            .fold({ Response.Success(it) }, { Response.Failure(Error.CANT_LOAD_POSTS) })
    }
}
