/*
 * Builds the reactions bar model from an element's reactions and the current user's id. It makes
 * one item for each ReactionType, in declaration order, and maps reaction types to view types for
 * the bar's animation.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.presenter

import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.design.reactions.PlayerReactionsUiModel.ReactionViewType
import javax.inject.Inject

class PlayerReactionUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {

    /** One item per reaction type, selected where [userId] reacted; the last users who reacted first. */
    fun map(reactions: Reactions, userId: String): PlayerReactionsUiModel =
        PlayerReactionsUiModel(
            ReactionType.values().map { type ->
                val users = reactions.getUsers(type)
                // A type nobody chose still gets an item, with a count of 0 and no portraits. With
                // users a, b, c, d, e, the portraits show e, d, c.
                PlayerReactionsUiModel.ReactionUiModel(
                    reactionType = type,
                    viewType = type.toViewType(),
                    count = users.size,
                    isSelected = users.any { it.id == userId },
                    userPortraits = users.takeLast(MAX_PORTRAITS).reversed().map { userImageFactory.getPortrait(it.id) },
                )
            }
        )

    fun mapViewType(type: ReactionType): ReactionViewType = type.toViewType()

    /**
     * The when is exhaustive, so a new ReactionType needs its view type here.
     */
    private fun ReactionType.toViewType(): ReactionViewType = when (this) {
        ReactionType.LIKE -> ReactionViewType.LIKE
        ReactionType.LEARNED -> ReactionViewType.LEARNED
        ReactionType.CONFUSED -> ReactionViewType.CONFUSED
        ReactionType.OUTDATED -> ReactionViewType.OUTDATED
    }

    private companion object {
        const val MAX_PORTRAITS = 3
    }
}
