/*
 * Builds the per-reaction user lists shown on the summary pages, leaving each single list to
 * ReactedUsersListMapper.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.model.ReactionSummaryUiModel
import javax.inject.Inject

/**
 * One list per reaction that someone gave, in the order of the reaction types.
 */
class ReactedUsersListsMapper @Inject constructor(
    private val reactedUsersListMapper: ReactedUsersListMapper,
) {
    /**
     * Filtering comes first, so ReactedUsersListMapper only sees types that have users; if nobody
     * reacted, the result is empty.
     */
    fun map(reactions: Reactions): List<ReactionSummaryUiModel.ReactedUsersList> =
        ReactionType.values()
            .filter { reactions.getUsers(it).isNotEmpty() }
            .map { reactedUsersListMapper.map(reactions, it) }
}
