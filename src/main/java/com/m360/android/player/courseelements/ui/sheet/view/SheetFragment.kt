/*
 * Shows one course sheet element (a title, rich text, optional media and a next button) together
 * with a reactions bar and forum highlights. Once the view exists, three injected presenters are
 * started. Each one pushes its state back through one of the setUiModel overloads. Reaction view
 * and navigation calls are forwarded to a delegate built from the reactions bar binding. While the
 * fragment is resumed, a rich text that needs horizontal scrolling turns off paging in a hosting
 * PagerContainer, and onPause turns paging back on.
 */
package com.m360.android.player.courseelements.ui.sheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.player.courseplayer.ui.view.PagerContainer
import com.m360.android.player.databinding.SheetFragmentBinding
import com.m360.android.richtext.RichTextView
import com.m360.android.util.extensions.show
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * One instance is the view for the sheet, reactions and forum highlights presenters at once, and
 * the navigator for the reactions presenter, so each contract method below passes straight through
 * to the matching widget or delegate.
 */
class SheetFragment :
    DaggerFragment(),
    SheetContract.View,
    ReactionsBarContract.View,
    ReactionsBarContract.Navigator,
    DialogFragmentHost,
    ForumHighlightsContract.View {

    companion object {

        /**
         * Only "elementId" is put into the arguments, so a fragment built here reads isViewer as
         * false and takes the attempt branch of startPresenters.
         */
        fun newInstance(
            courseElementId: String
        ): SheetFragment {
            val fragment = SheetFragment()
            fragment.arguments = bundleOf(
                "elementId" to courseElementId
            )
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so every binding access must happen after that call.
     */
    private lateinit var binding: SheetFragmentBinding

    @Inject
    lateinit var presenter: SheetContract.Presenter

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    /**
     * Built in onViewCreated from binding.reactions, so reactions callbacks must not arrive before
     * the view exists.
     */
    private lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    @Inject
    lateinit var richTextClickListener: RichTextView.OnClickListener

    /**
     * Falls back to false when the argument is absent.
     */
    private val isViewer: Boolean by lazy { arguments!!.getBoolean("isViewer", false) }
    /**
     * Read only in the viewer branch of startPresenters, so it is resolved lazily on first use.
     */
    private val courseId: String by lazy { arguments!!.getString("courseId")!! }
    private val elementId: String by lazy { arguments!!.getString("elementId")!! }
    private val elementType: CourseElementEntity.Type by lazy {
        arguments!!.getSerializable("elementType") as CourseElementEntity.Type
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is created before startPresenters runs, because presenter callbacks such as
        // setUiModel for reactions go straight through it.
        reactionsBarDelegate = PlayerReactionsBarDelegate(reactionBarClickListener, this, binding.reactions)
        initView()
        startPresenters()
    }

    private fun initView() {
        // Retry restarts all three presenters, not only the sheet one, so reactions and highlights
        // reload too.
        binding.errorView.setOnActionButtonClickListener { startPresenters() }
        binding.richTextView.isDarkMode = true
        binding.richTextView.onClickListener = richTextClickListener
        // Each time the rich text is measured, the scroll need is checked again, since it depends
        // on the laid-out width.
        binding.richTextView.onMeasureListener = { setRichTextViewScrollableIfNeeded() }
        binding.mediaView.setOnClickListener { presenter.onOpenMedia() }
        binding.forumHighlightsView.setClickListener(highlightForumClickListener)
        binding.nextButton.setOnClickListener { presenter.onNext() }
    }

    /**
     * Viewer mode passes the course, element and type explicitly. Otherwise only the element id is
     * given, and each presenter starts with an attempt. Both branches load highlights from the
     * SHEETS collection.
     */
    private fun startPresenters() {
        if (isViewer) {
            presenter.startWithoutAttempt(courseId = courseId, elementId = elementId, elementType = elementType)
            reactionsPresenter.startWithoutAttempt(
                courseId = courseId,
                elementId = elementId,
                elementType = elementType
            )
            forumHighlightPresenter.startWithoutAttempt(
                courseId = courseId,
                elementId = elementId,
                elementType = elementType,
                collectionType = ApiPostCollectionType.SHEETS
            )
        } else {
            presenter.startWithAttempt(elementId = elementId)
            reactionsPresenter.startWithAttempt(elementId = elementId)
            forumHighlightPresenter.startWithAttempt(
                elementId = elementId,
                collectionType = ApiPostCollectionType.SHEETS
            )
        }
    }

    override fun setUiModel(uiModel: SheetContract.UiModel) {
        // Loading is checked by equality while Content and Error are checked by type, and any
        // other model leaves the screen unchanged.
        if (uiModel == SheetContract.UiModel.Loading) {
            setState(State.LOADING)
        } else if (uiModel is SheetContract.UiModel.Content) {
            showContent(uiModel)
        } else if (uiModel is SheetContract.UiModel.Error) {
            setError(uiModel.placeholderContent)
        }
    }

    /**
     * Exactly one container is visible afterwards. For example, ERROR gives loader GONE, errorView
     * VISIBLE and contentView GONE.
     */
    private fun setState(state: State) {
        binding.loader.loader.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (state == State.ERROR) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (state == State.CONTENT) View.VISIBLE else View.GONE
    }

    private fun showContent(uiModel: SheetContract.UiModel.Content) {
        setState(State.CONTENT)
        binding.titleView.setText(uiModel.title)
        binding.richTextView.richText = uiModel.content
        // A null media skips setMediaPreview, so any earlier preview stays on the view but the
        // next line hides it.
        uiModel.media?.let(binding.mediaView::setMediaPreview)
        binding.mediaView.isVisible = uiModel.media != null
        binding.nextButton.isVisible = uiModel.isNextEnabled
    }

    private fun setError(placeholderContent: PlaceholderViewUiModel) {
        setState(State.ERROR)
        binding.errorView.setContent(placeholderContent)
    }

    override fun onResume() {
        super.onResume()
        // A measure that happened while the fragment was not resumed skipped the paging update, so
        // it is checked again here.
        setRichTextViewScrollableIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        (activity as? PagerContainer)?.setPagingEnabled(true)
    }

    // Paging is disabled while the rich text needs horizontal scrolling, so both gestures don't conflict
    private fun setRichTextViewScrollableIfNeeded() {
        val isScrollNeeded = binding.richTextView.isHorizontalScrollNeeded
        binding.richTextView.isScrollable = isScrollNeeded
        // Only a resumed fragment changes the pager. Scrollability of the text itself is updated
        // in every state.
        if (isResumed) (activity as? PagerContainer)?.setPagingEnabled(!isScrollNeeded)
    }

    override fun askForComment(elementId: String, reactionType: ReactionType) =
        reactionsBarDelegate.askForComment(elementId, reactionType)

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) =
        reactionsBarDelegate.setUiModel(uiModel)

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) =
        reactionsBarDelegate.animateReactedUsers(reactionType)

    override fun show(dialogFragment: DialogFragment) = dialogFragment.show(this)

    override fun routeToReactionSummary(
        userId: String,
        elementId: String,
        elementType: CourseElementType,
        reactions: Reactions
    ) = reactionsBarDelegate.routeToReactionSummary(
        userId = userId,
        elementId = elementId,
        elementType = elementType,
        reactions = reactions
    )

    override fun showErrorToast(messageId: Int) =
        reactionsBarDelegate.showErrorToast(messageId)

    /**
     * Highlights models go straight to the widget with no state change of the sheet's own
     * containers.
     */
    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        binding.forumHighlightsView.setUiModel(uiModel)
    }

    /**
     * Initialised at construction, so it exists before initView attaches it in onViewCreated. Each
     * item callback passes the tapped index unchanged to the presenter.
     */
    private val highlightForumClickListener = object : ForumHighlightsView.ClickListener {
        override fun replyClicked(index: Int) {
            forumHighlightPresenter.replySelected(index)
        }

        override fun likeClicked(index: Int) {
            forumHighlightPresenter.likeSelected(index)
        }

        override fun authorClicked(index: Int) {
            forumHighlightPresenter.authorSelected(index)
        }

        override fun seeCommentsClicked() {
            forumHighlightPresenter.seeMoreCommentsClicked()
        }

        override fun refreshClicked() {
            forumHighlightPresenter.refresh()
        }
    }

    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {

        // isSelected is the reaction's state before the tap, passed as isReacted so the presenter
        // can decide whether to add or remove it.
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) =
            reactionsPresenter.onReactionSelected(
                reactionType = clickedReaction.reactionType,
                isReacted = clickedReaction.isSelected
            )

        override fun onReactionCountClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) =
            reactionsPresenter.onReactionDetails(clickedReaction.reactionType)
    }

    /**
     * Each value maps to one of the three containers switched in setState.
     */
    enum class State { CONTENT, LOADING, ERROR }
}
