/*
 * Fetches mention suggestions and the best group for a set of mentions from ForumApi. Each call
 * runs synchronously, its body is unwrapped with requireSuccessAndBody, and both methods declare
 * IOException. Suggestions are mapped to model objects. The best-group response is reduced to the
 * group id plus the ids of every mention it marks disabled.
 */
package com.m360.android.forum.data.api

import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.forum.core.boundary.MentionRepository
import com.m360.android.forum.core.entity.BetterGroupUpdate
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.core.entity.SuggestionContext
import com.m360.android.forum.data.api.mapper.ApiToModelSuggestionMapper
import java.io.IOException
import javax.inject.Inject

internal class NetworkMentionRepository @Inject constructor(
    private val backend: ForumApi,
) : MentionRepository {
    @Throws(IOException::class)
    override fun getSuggestion(
        word: String,
        suggestionContext: SuggestionContext,
    ): List<Suggestion> {
        // All lookup fields come from the SuggestionContext, and the collection is sent as its
        // apiString.
        val result = backend.getSuggestions(
            queryString = word,
            targetId = suggestionContext.targetId,
            targetCollection = suggestionContext.targetCollection.apiString,
            courseId = suggestionContext.courseId,
            programSessionId = suggestionContext.programSessionId
        ).execute().requireSuccessAndBody()
        return ApiToModelSuggestionMapper().mapList(result)
    }

    @Throws(IOException::class)
    override fun getBetterGroupDisabledMentions(
        currentBestGroup: String,
        updateBestGroup: Boolean,
        userMentionIds: List<String>,
        groupMentionIds: List<String>,
    ): BetterGroupUpdate {
        // With no user or group mentions, no request is made and a default BetterGroupUpdate is
        // returned.
        if (userMentionIds.isEmpty() && groupMentionIds.isEmpty()) {
            return BetterGroupUpdate()
        }
        val response = backend.getBetterGroup(
            currentBestGroupId = currentBestGroup,
            checkRelatedMentions = updateBestGroup,
            userMentions = userMentionIds,
            groupRelatedMentions = groupMentionIds,
        ).execute().requireSuccessAndBody()
        // Group ids come before user ids, and toSet drops duplicates: disabled groups [g1] and
        // disabled users [u1, g1] give {g1, u1}.
        val disabledMentions = response.availableGroupMentions
            .filter { it.disabled }
            .map { it.id } + response.availableUserMentions
            .filter { it.disabled }
            .map { it.id }

        return BetterGroupUpdate(
            response.betterGroupId,
            disabledMentions.toSet()
        )
    }
}
