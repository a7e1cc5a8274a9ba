package com.m360.android.forum.core.boundary

import com.m360.android.forum.core.entity.BetterGroupUpdate
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.core.entity.SuggestionContext
import java.io.IOException

interface MentionRepository {

    /** The users and groups whose name starts with [word] and who may read the post. */
    @Throws(IOException::class)
    fun getSuggestion(word: String, suggestionContext: SuggestionContext): List<Suggestion>

    /**
     * The mentions that [currentBestGroup] can't reach; with [updateBestGroup], a better group when
     * one reaches more of them.
     */
    @Throws(IOException::class)
    fun getBetterGroupDisabledMentions(
        currentBestGroup: String,
        updateBestGroup: Boolean,
        userMentionIds: List<String>,
        groupMentionIds: List<String>,
    ): BetterGroupUpdate
}
