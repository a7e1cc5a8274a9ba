/*
 * Sends one like or unlike to the backend, for a post or for one of its replies. It runs on the IO
 * dispatcher and reduces the call's outcome to Success or Failure, with no detail.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Likes or unlikes a post, or a reply when [Request.replyId] is given. */
class LikeForumInteractor @Inject constructor(
    private val backend: Service360Interface,
    private val socialAnalytics: SocialAnalytics,
) {
    data class Request(val postId: String, val replyId: String? = null, val isLiked: Boolean)

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        // The first two branches catch every null replyId, so the last two may pass replyId as
        // non-null. For example, replyId "r1" with isLiked false reaches unlikeReply(postId,
        // "r1").
        val call = when {
            request.replyId == null && request.isLiked -> backend.likePost(request.postId)
            request.replyId == null -> backend.unlikePost(request.postId)
            request.isLiked -> backend.likeReply(request.postId, request.replyId)
            else -> backend.unlikeReply(request.postId, request.replyId)
        }
        when (call.executeToOutcome()) {
            is Either.First -> Response.Success
            is Either.Second -> Response.Failure
        }
    }
}
