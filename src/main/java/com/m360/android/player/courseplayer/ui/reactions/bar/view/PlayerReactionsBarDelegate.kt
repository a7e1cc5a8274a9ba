/*
 * Carries out a reactions bar screen's view and navigator calls on a PlayerReactionsBar. It hooks
 * up the click listener at construction and shows or hides the bar by ui model. It also forwards
 * the animation and hands the comment and summary dialogs to the host to show. Toasts use the
 * bar's own context.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.view

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment

/**
 * What every screen with a reactions bar does the same way: draws the bar, and opens the comment
 * and the summary dialogs through its [host].
 */
class PlayerReactionsBarDelegate(
    listener: PlayerReactionsBar.OnReactionClickListener,
    private val host: DialogFragmentHost,
    private val reactionsBar: PlayerReactionsBar,
) {

    init {
        // Set once here, so clicks reach the listener as soon as the delegate exists.
        reactionsBar.onReactionClickListener = listener
    }

    fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        when (uiModel) {
            ReactionsBarContract.UiModel.Hidden -> reactionsBar.isVisible = false
            is ReactionsBarContract.UiModel.Content -> {
                // The model is set before the bar turns visible, so the bar shows the new model
                // when it appears. Hidden only hides the bar and leaves its last model in place.
                reactionsBar.setUiModel(uiModel.content)
                reactionsBar.isVisible = true
            }
        }
    }

    fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBar.animateReactedUsers(reactionType)
    }

    fun askForComment(elementId: String, reactionType: ReactionType) {
        host.show(ReactionCommentDialog.newInstance(elementId, reactionType))
    }

    fun routeToReactionSummary(userId: String, elementId: String, elementType: CourseElementType, reactions: Reactions) {
        // Hands over the reactions the bar already holds, along with the user and the element.
        host.show(ReactionSummaryDialogFragment.newInstanceWithLoadedReactions(userId, elementType, elementId, reactions))
    }

    fun showErrorToast(@StringRes messageId: Int) {
        Toast.makeText(reactionsBar.context, messageId, Toast.LENGTH_SHORT).show()
    }
}
