package com.m360.android.design.reactions

import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.mobile.util.ui.Image

/**
 * The reactions bar under a course element: one item per reaction, in the bar's order.
 */
data class PlayerReactionsUiModel(
    val reactions: List<ReactionUiModel>,
) {
    /**
     * [isSelected] when the learner gave this reaction; [userPortraits] of the last users who gave it.
     */
    data class ReactionUiModel(
        val reactionType: ReactionType,
        val viewType: ReactionViewType,
        val count: Int,
        val isSelected: Boolean,
        val userPortraits: List<Image>,
    )

    /** How each reaction is drawn. */
    enum class ReactionViewType {
        LIKE,
        LEARNED,
        CONFUSED,
        OUTDATED,
    }
}
