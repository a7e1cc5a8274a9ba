package com.m360.android.forum.core.interactor

import com.m360.android.forum.core.boundary.MentionRepository
import com.m360.android.forum.core.entity.BetterGroupUpdate
import com.m360.android.forum.core.entity.Mention
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Checks the mentions of a post against the group it is published in: which of them that group
 * can't reach, and, when the group may still change, a better group.
 */
class UpdateMentionGroupInteractor @Inject constructor(
    private val mentionRepository: MentionRepository,
) {
    data class Request(
        val groupId: String,
        val canUpdateGroup: Boolean,
        val mentions: List<Mention>,
    )

    sealed class Response {
        data class Success(val update: BetterGroupUpdate) : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        try {
            val (groups, users) = request.mentions.partition { it.isGroup }
            Response.Success(
                mentionRepository.getBetterGroupDisabledMentions(
                    currentBestGroup = request.groupId,
                    updateBestGroup = request.canUpdateGroup,
                    userMentionIds = users.map { it.id },
                    groupMentionIds = groups.map { it.id },
                )
            )
        } catch (e: Exception) {
            Response.Failure
        }
    }
}
