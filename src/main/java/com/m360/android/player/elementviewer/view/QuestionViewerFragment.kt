/*
 * Shows one course element in a child fragment, with a reactions bar and forum highlights for that
 * element underneath it. newInstance sets the element and course id. onViewCreated then builds the
 * reactions delegate, attaches the click listeners, swaps in the element viewer and starts both
 * presenters. Presenters push state back through the two setUiModel overloads, and taps flow the
 * other way through two listener objects that forward to the presenters. Navigation, comment
 * prompts, dialogs and toasts for reactions are handed to PlayerReactionsBarDelegate.
 */
package com.m360.android.player.elementviewer.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.player.R
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.player.databinding.QuestionViewerFragmentBinding
import com.m360.android.util.extensions.animateVisibilityFromBottom
import com.m360.android.util.extensions.show
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class QuestionViewerFragment : DaggerFragment(), DialogFragmentHost,
    ForumHighlightsContract.View, ReactionsBarContract.Navigator, ReactionsBarContract.View {

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    private lateinit var binding: QuestionViewerFragmentBinding
    /**
     * Assigned only in onViewCreated, so reaction callbacks that reach the delegate before the
     * view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    /**
     * Set only by newInstance; while either this or courseId is null, setContent and
     * startPresenters return early, leaving the container empty and no presenter started.
     */
    private var courseElement: CourseElementEntity? = null
    private var courseId: String? = null

    /**
     * Forwards highlight taps unchanged; the index is the post's position in the list the
     * presenter last supplied through setUiModel.
     */
    private val highlightForumClickListener = object : ForumHighlightsView.ClickListener {
        override fun replyClicked(index: Int) = forumHighlightPresenter.replySelected(index)

        override fun likeClicked(index: Int) = forumHighlightPresenter.likeSelected(index)

        override fun authorClicked(index: Int) = forumHighlightPresenter.authorSelected(index)

        override fun seeCommentsClicked() = forumHighlightPresenter.seeMoreCommentsClicked()

        override fun refreshClicked() = forumHighlightPresenter.refresh()
    }

    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        // Sends the reaction type with its current isSelected flag, leaving the presenter to
        // decide whether the tap adds or removes the reaction.
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            reactionsPresenter.onReactionSelected(
                clickedReaction.reactionType,
                clickedReaction.isSelected
            )
        }

        override fun onReactionCountClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            reactionsPresenter.onReactionDetails(clickedReaction.reactionType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = QuestionViewerFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Built before the presenters start, because their first non-Content reactions model is
        // routed through this delegate.
        reactionsBarDelegate =
            PlayerReactionsBarDelegate(reactionBarClickListener, this, binding.reactionsBar)

        binding.forumHighlightsView.setClickListener(highlightForumClickListener)

        setContent()
        startPresenters()
    }

    private fun setContent() {
        val courseElement = courseElement ?: return
        val courseId = courseId ?: return
        val courseElementFragment =
            CourseElementFragmentFactory(requireContext()).newViewerInstance(courseElement, courseId)
        // Uses replace rather than add, so a repeated call swaps the viewer in contentContainer
        // instead of stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(R.id.contentContainer, courseElementFragment)
            .commit()
    }

    private fun startPresenters() {
        val courseElement = courseElement ?: return
        val courseId = courseId ?: return

        // Both presenters get the same course id, element id and element type, so the bar and the
        // highlights describe the same element.
        reactionsPresenter.startWithoutAttempt(
            courseId, courseElement.id, courseElement.type
        )
        forumHighlightPresenter.startWithoutAttempt(
            courseId, courseElement.id, courseElement.type, ApiPostCollectionType.QUESTIONS
        )
    }

    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        binding.forumHighlightsView.setUiModel(uiModel)
    }

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        // Only a Content model fills the bar and schedules its reveal; every other state is
        // handled by the delegate.
        if (uiModel is ReactionsBarContract.UiModel.Content) {
            binding.reactionsBar.setUiModel(uiModel.content)
            animateReactionsBarVisibility()
        } else {
            reactionsBarDelegate.setUiModel(uiModel)
        }
    }

    private fun animateReactionsBarVisibility() {
        // The no-argument Handler posts to the calling thread's looper, here the main thread. The
        // bar slides in after 1000 ms, and each Content update schedules another reveal.
        Handler().postDelayed({
            binding.reactionsBar.animateVisibilityFromBottom(true)
        }, 1000L)
    }

    override fun askForComment(elementId: String, reactionType: ReactionType) {
        reactionsBarDelegate.askForComment(elementId, reactionType)
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBarDelegate.animateReactedUsers(reactionType)
    }

    override fun show(dialogFragment: DialogFragment) = dialogFragment.show(this)

    override fun routeToReactionSummary(
        userId: String, elementId: String, elementType: CourseElementType, reactions: Reactions
    ) = reactionsBarDelegate.routeToReactionSummary(userId, elementId, elementType, reactions)

    override fun showErrorToast(@StringRes messageId: Int) {
        reactionsBarDelegate.showErrorToast(messageId)
    }

    companion object {
        /**
         * Builds the fragment and sets its element and course id before any lifecycle callback
         * runs, so setContent and startPresenters see both values.
         */
        fun newInstance(
            courseElement: CourseElementEntity,
            courseId: String
        ) = QuestionViewerFragment().apply {
            this.courseElement = courseElement
            this.courseId = courseId
        }
    }
}
