/*
 * Loads a forum's comments with their replies. load asks the forum API for the target's posts on
 * the IO dispatcher. ForumEntityMapper then turns the returned posts into comments. Any outcome on
 * the Second side becomes the bare Failure object, so no error detail reaches the caller.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumEntityMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The comments of a forum with their replies. */
class GetForumInteractor @Inject constructor(
    private val forumEntityMapper: ForumEntityMapper,
    private val backend: ForumApi,
) {
    data class Request(val targetId: String, val collectionType: ApiPostCollectionType)

    sealed class Response {
        data class Success(val comments: List<Comment>) : Response()
        object Failure : Response()
    }

    /**
     * withContext runs the blocking execute on the IO dispatcher, so callers may call load from
     * the main thread.
     */
    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        // The collection travels as its apiString in the path forums/{collection}/{id}. For
        // example, GROUPS with id "g1" fetches forums/groups/g1.
        when (val outcome = backend.getForumPosts(request.targetId, request.collectionType.apiString).executeToOutcome()) {
            is Either.First -> Response.Success(forumEntityMapper.mapApiPostsToComments(outcome.value.posts))
            is Either.Second -> Response.Failure
        }
    }
}
