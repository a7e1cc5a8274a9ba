package com.m360.android.player.courseplayer.ui.reactions.summary.summary.model

import androidx.annotation.DrawableRes
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.design.user.UserUiModel

sealed class ReactionSummaryUiModel {

    object Loading : ReactionSummaryUiModel()

    object Empty : ReactionSummaryUiModel()

    object Failure : ReactionSummaryUiModel()

    /** One list per reaction given. */
    data class Success(val reactions: List<ReactedUsersList>) : ReactionSummaryUiModel()

    data class ReactedUsersList(
        val reactedUsers: List<UserUiModel>,
        val reactionHeader: ReactedUserHeader,
        val reactionType: ReactionType,
    )

    /** The tab of a reaction: its emoji and how many users gave it. */
    data class ReactedUserHeader(
        @DrawableRes val emojiResId: Int,
        val count: Int,
        val countText: String,
    )
}
