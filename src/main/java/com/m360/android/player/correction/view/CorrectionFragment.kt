/*
 * Shows the correction of one course element, driven by three presenters. All three are started
 * with the element id taken from the fragment's arguments. The correction presenter's state
 * switches between loader, error view and pager, and its content fills the pager. The forum
 * highlights presenter feeds the pager's first page through the same adapter. The reactions
 * presenter drives the bar below through a delegate. Every setUiModel reads the lateinit views, so
 * onViewCreated binds them before the presenters start, and the error view's button retries by
 * starting all three again.
 */
package com.m360.android.player.correction.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.util.extensions.show
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The correction of an answered question, in two pages: how the answer fared with the question's
 * forum highlights, then the correction's body; the reactions bar stays below both.
 */
class CorrectionFragment : DaggerFragment(),
    CorrectionContract.View,
    ReactionsBarContract.View,
    ReactionsBarContract.Navigator,
    DialogFragmentHost,
    ForumHighlightsContract.View {

    /**
     * Set through the members injector, which DaggerFragment runs in onAttach, so the presenters
     * exist before any view callback uses them.
     */
    @Inject
    lateinit var presenter: CorrectionContract.Presenter

    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    /**
     * These stay unset until onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pager: ViewPager2
    private lateinit var loader: FrameLayout
    private lateinit var errorView: PlaceholderView
    private lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    /**
     * newInstance is the only place that puts this argument. requireArguments throws
     * IllegalStateException when there are no arguments, and the !! throws when the key is
     * missing. Being lazy, the id is read only on first use, after the arguments are attached.
     */
    private val courseElementId: String by lazy { requireArguments().getString(ARG_ELEMENT_ID)!! }

    /**
     * Lazy because highlightForumClickListener is declared further down, so it is still null while
     * this property would be initialised. The first access happens in onViewCreated, after
     * construction has finished. The adapter's "next" callback goes to presenter.onNext.
     */
    private val pagerAdapter by lazy {
        CorrectionPagerAdapter(highlightForumClickListener) { presenter.onNext() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.correction_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById(R.id.correctionPager)
        loader = view.findViewById(R.id.loader)
        errorView = view.findViewById(R.id.errorView)
        pager.adapter = pagerAdapter
        // Reaction clicks on the bar reach reactionsPresenter through reactionBarClickListener.
        reactionsBarDelegate = PlayerReactionsBarDelegate(reactionBarClickListener, this, view.findViewById(R.id.reactions))
        // A retry restarts all three presenters, not only the correction one that failed.
        errorView.setOnActionButtonClickListener { startPresenters() }
        startPresenters()
    }

    private fun startPresenters() {
        presenter.start(courseElementId)
        reactionsPresenter.startWithAttempt(courseElementId)
        // Forum highlights are asked for in the QUESTIONS post collection of the same element.
        forumHighlightPresenter.startWithAttempt(courseElementId, ApiPostCollectionType.QUESTIONS)
    }

    /**
     * The three conditions exclude one another, so each state shows exactly one of loader, error
     * view and pager. For example, Error hides the pager and shows the error view. Loading changes
     * only visibility, so the adapter keeps its last content hidden underneath.
     */
    override fun setUiModel(uiModel: CorrectionContract.UiModel) {
        loader.isVisible = uiModel == CorrectionContract.UiModel.Loading
        errorView.isVisible = uiModel is CorrectionContract.UiModel.Error
        pager.isVisible = uiModel is CorrectionContract.UiModel.Content
        when (uiModel) {
            is CorrectionContract.UiModel.Content -> pagerAdapter.correction = uiModel
            is CorrectionContract.UiModel.Error -> errorView.setContent(uiModel.placeholderContent)
            CorrectionContract.UiModel.Loading -> Unit
        }
    }

    /**
     * Highlights arrive independently of the correction; the adapter keeps both and uses whichever
     * it has.
     */
    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        pagerAdapter.forumHighlight = uiModel
    }

    /**
     * Reaction bar calls are forwarded unchanged to the delegate built in onViewCreated.
     */
    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) = reactionsBarDelegate.setUiModel(uiModel)

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) =
        reactionsBarDelegate.animateReactedUsers(reactionType)

    override fun showErrorToast(messageId: Int) = reactionsBarDelegate.showErrorToast(messageId)

    override fun askForComment(elementId: String, reactionType: ReactionType) =
        reactionsBarDelegate.askForComment(elementId, reactionType)

    override fun routeToReactionSummary(userId: String, elementId: String, elementType: CourseElementType, reactions: Reactions) =
        reactionsBarDelegate.routeToReactionSummary(userId, elementId, elementType, reactions)

    /**
     * Dialogs asked for by the reactions delegate are shown with this fragment as their host.
     */
    override fun show(dialogFragment: DialogFragment) = dialogFragment.show(this)

    /**
     * Each index is the position of the clicked highlight and is handed as it stands to the forum
     * highlights presenter.
     */
    private val highlightForumClickListener = object : ForumHighlightsView.ClickListener {
        override fun replyClicked(index: Int) = forumHighlightPresenter.replySelected(index)

        override fun likeClicked(index: Int) = forumHighlightPresenter.likeSelected(index)

        override fun authorClicked(index: Int) = forumHighlightPresenter.authorSelected(index)

        override fun seeCommentsClicked() = forumHighlightPresenter.seeMoreCommentsClicked()

        override fun refreshClicked() = forumHighlightPresenter.refresh()
    }

    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        // The reaction's current isSelected is passed along, so the presenter knows whether the
        // click selects or clears it.
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) =
            reactionsPresenter.onReactionSelected(clickedReaction.reactionType, clickedReaction.isSelected)

        override fun onReactionCountClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) =
            reactionsPresenter.onReactionDetails(clickedReaction.reactionType)
    }

    companion object {
        private const val ARG_ELEMENT_ID = "elementId"

        /**
         * The element id is stored under ARG_ELEMENT_ID, where courseElementId reads it.
         */
        fun newInstance(courseElementId: String) = CorrectionFragment().apply {
            arguments = bundleOf(ARG_ELEMENT_ID to courseElementId)
        }
    }
}
