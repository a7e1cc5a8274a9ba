/*
 * Publishes a post. execute builds PostArgs from the request and sends it on the IO dispatcher. A
 * success answer yields the new post's id, and any other outcome yields Failure. toArgs turns each
 * mention into its wire form and is shared with replies.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiMentionArgs
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.entity.PostArgs
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Publishes a post in a forum. A post with no target (the main feed) goes to the group it is
 * published in.
 */
class PublishPostInteractor @Inject constructor(
    private val backend: ForumApi,
    private val socialAnalytics: SocialAnalytics,
) {
    data class Request(
        val collectionType: ApiPostCollectionType,
        val targetId: String?,
        val groupId: String?,
        val contentHtml: String,
        val mentions: List<Mention>,
        val attachmentId: String?,
        val courseId: String? = null,
        val programId: String? = null,
    )

    sealed class Response {
        data class Success(val postId: String) : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        // The target id falls back to groupId when targetId is null. For example, targetId null
        // with groupId "g1" and GROUPS gives target ("g1", "groups"). groupId is still sent again
        // as group. If both ids are null, the target id is null too.
        val args = PostArgs(
            target = PostArgs.Target(request.targetId ?: request.groupId, request.collectionType.apiString),
            content = request.contentHtml,
            attachment = request.attachmentId,
            course = request.courseId,
            programSession = request.programId,
            group = request.groupId,
            mentions = request.mentions.map { it.toArgs() },
        )
        // Posts and replies share ReplyResponse, so the new post's id comes from the same _id
        // field that replies use.
        when (val outcome = backend.post(args).executeToOutcome()) {
            is Either.First -> Response.Success(outcome.value.id)
            is Either.Second -> Response.Failure
        }
    }
}

/**
 * Only id and kind go on the wire: isGroup picks "groups", otherwise "users". status is dropped,
 * so an UNAVAILABLE mention is sent like any other.
 */
internal fun Mention.toArgs() = ApiMentionArgs(
    id = id,
    collection = if (isGroup) ApiPostCollectionType.GROUPS.apiString else ApiPostCollectionType.USERS.apiString,
)
