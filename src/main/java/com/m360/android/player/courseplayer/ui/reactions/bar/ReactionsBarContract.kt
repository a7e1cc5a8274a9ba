package com.m360.android.player.courseplayer.ui.reactions.bar

import androidx.annotation.StringRes
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity

/**
 * The reactions bar under a course element: react, take a reaction back, see who reacted.
 */
interface ReactionsBarContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType)
        fun showErrorToast(@StringRes messageId: Int)
    }

    interface Navigator {
        /** The learner says why the element confuses them or is outdated. */
        fun askForComment(elementId: String, reactionType: ReactionType)

        fun routeToReactionSummary(userId: String, elementId: String, elementType: CourseElementType, reactions: Reactions)
    }

    interface Presenter {
        /** An element of the course played. */
        fun startWithAttempt(elementId: String)

        /** An element shown outside the player. */
        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)

        /** [isReacted]: the learner had given this reaction already (the click takes it back). */
        fun onReactionSelected(reactionType: ReactionType, isReacted: Boolean)

        fun onReactionDetails(reactionType: ReactionType)
    }

    sealed class UiModel {
        /** No reactions here: social actions are off or they could not be loaded. */
        object Hidden : UiModel()

        data class Content(val content: PlayerReactionsUiModel) : UiModel()
    }
}
