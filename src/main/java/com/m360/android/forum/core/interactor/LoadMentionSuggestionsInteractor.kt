/*
 * Asks the mention repository for suggestions matching a typed word within a post's target
 * context, on the IO dispatcher. It wraps the repository's list in Success, or returns Failure
 * when the lookup throws.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.forum.core.boundary.MentionRepository
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.core.entity.SuggestionContext
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The users and groups that may be mentioned, whose name starts with the word typed after @. */
class LoadMentionSuggestionsInteractor @Inject constructor(
    private val mentionRepository: MentionRepository,
) {
    data class Request(val word: String, val context: SuggestionContext)

    sealed class Response {
        data class Success(val suggestions: List<Suggestion>) : Response()
        object Failure : Response()
    }

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        try {
            Response.Success(mentionRepository.getSuggestion(request.word, request.context))
        } catch (e: Exception) {
            Response.Failure
        }
    }
}
