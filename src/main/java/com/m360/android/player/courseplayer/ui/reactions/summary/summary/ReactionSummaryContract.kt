package com.m360.android.player.courseplayer.ui.reactions.summary.summary

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.user.UserUiModel
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.model.ReactionSummaryUiModel

/**
 * Who reacted to an element, one tab per reaction.
 */
interface ReactionSummaryContract {

    interface View {
        fun displaySummaryTitle(text: String)

        fun setUiModel(content: ReactionSummaryUiModel)

        fun displayReactedUsers(content: ReactionSummaryUiModel) = setUiModel(content)
    }

    interface Navigator {
        fun routeToUser(userId: String)
    }

    interface Presenter {
        /** [reactions], when given, are shown instead of being loaded (unless truncated). */
        fun start(elementId: String, elementType: CourseElementType, reactions: Reactions?)

        fun refresh()

        fun onUserSelected(user: UserUiModel)
    }
}
