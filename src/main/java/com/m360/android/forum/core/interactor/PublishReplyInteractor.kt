/*
 * Publishes a reply under an existing post, on the IO dispatcher. It sends the HTML, the
 * attachment and the mentions converted by the shared toArgs. It returns the new reply's id, or
 * Failure when the call doesn't succeed.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ReplyArgs
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Publishes a reply to a post. */
class PublishReplyInteractor @Inject constructor(
    private val backend: ForumApi,
    private val socialAnalytics: SocialAnalytics,
) {
    data class Request(
        val postId: String,
        val contentHtml: String,
        val mentions: List<Mention>,
        val attachmentId: String?,
    )

    sealed class Response {
        data class Success(val replyId: String) : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        // ReplyArgs takes content, attachment and mentions by position, in that order. Unlike a
        // post, a reply has no target or group, because the post id goes in the path.
        val args = ReplyArgs(request.contentHtml, request.attachmentId, request.mentions.map { it.toArgs() })
        // Hits posts/{id}/replies. Success reads the new reply's _id from ReplyResponse.
        when (val outcome = backend.reply(request.postId, args).executeToOutcome()) {
            is Either.First -> Response.Success(outcome.value.id)
            is Either.Second -> Response.Failure
        }
    }
}
