/*
 * Builds the list of users who gave one reaction type, along with a header for that list. map
 * converts each user for that type through userUiModelMapper. It builds the header from the
 * reaction's emoji, the user count and a count text that follows plural rules.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.model.ReactionSummaryUiModel
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionUiMapper

import javax.inject.Inject

class ReactedUsersListMapper @Inject constructor(
    private val reactionUiMapper: ReactionUiMapper,
    private val resourcesRepository: ResourcesRepository,
    private val userUiModelMapper: UserUiModelMapper,
) {
    /**
     * The header reads getUsers again for the same reactions and type, so its count describes the
     * same set as the mapped list.
     */
    fun map(reactions: Reactions, reactionType: ReactionType): ReactionSummaryUiModel.ReactedUsersList =
        ReactionSummaryUiModel.ReactedUsersList(
            reactions.getUsers(reactionType).map(userUiModelMapper::map),
            getReactedUsersHeader(reactionType, reactions),
            reactionType
        )

    private fun getReactedUsersHeader(
        reactionType: ReactionType,
        reactions: Reactions,
    ): ReactionSummaryUiModel.ReactedUserHeader {
        val usersCount = reactions.getUsers(reactionType).size
        return ReactionSummaryUiModel.ReactedUserHeader(
            reactionUiMapper.getEmojiResId(reactionType),
            usersCount,
            getCountString(usersCount, reactionType)
        )
    }

    /**
     * usersCount is passed twice, in the same way as Android's getQuantityString(id, quantity,
     * args): first to choose the plural form, then as the value that fills the text, so 3 selects
     * the plural form that shows 3.
     */
    private fun getCountString(usersCount: Int, reactionType: ReactionType): String =
        resourcesRepository.getQuantityString(
            getReactionCountStringResId(reactionType),
            usersCount,
            usersCount,
        )

    /**
     * The when has no else branch, so adding a ReactionType stops compilation until a plural
     * resource is mapped for it here.
     */
    private fun getReactionCountStringResId(reactionType: ReactionType): Int = when (reactionType) {
        ReactionType.LIKE -> R.plurals.reactions_userCount_like
        ReactionType.LEARNED -> R.plurals.reactions_userCount_learned
        ReactionType.CONFUSED -> R.plurals.reactions_userCount_confused
        ReactionType.OUTDATED -> R.plurals.reactions_userCount_outdated
    }
}
