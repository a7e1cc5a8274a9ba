/*
 * Shows one media course element with its reactions bar and forum highlights, driven by three
 * injected presenters. onCreateView inflates the binding, then onViewCreated builds the reactions
 * delegate, wires click listeners and starts all three presenters with ids read from the fragment
 * arguments. Each presenter pushes state back through its own setUiModel overload, and reactions
 * callbacks go on to the delegate. Media state switches between loading, error and content panels,
 * and the error view's action button restarts every presenter. A layout listener hides the
 * reactions bar while the root view's height shrinks.
 */
package com.m360.android.player.courseelements.ui.media.view

import android.os.Bundle
import android.os.Parcelable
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
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.player.databinding.MediaFragmentBinding
import com.m360.android.util.extensions.show
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerFragment
import java.io.Serializable
import javax.inject.Inject

/**
 * Implements the view side of the media, reactions bar and forum highlights contracts, plus the
 * navigator and dialog host the reactions delegate needs, so presenters and the delegate all call
 * back into this one fragment.
 */
class MediaFragment : DaggerFragment(),
    MediaContract.View,
    ReactionsBarContract.View,
    ReactionsBarContract.Navigator,
    DialogFragmentHost,
    ForumHighlightsContract.View {

    /**
     * Injected by the Dagger fragment base class and first used in startPresenters.
     */
    @Inject
    lateinit var presenter: MediaContract.Presenter

    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    /**
     * Built in onViewCreated before any presenter starts, because reactions callbacks such as
     * setUiModel and askForComment go straight to it and would fail on an unassigned lateinit.
     */
    private lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    /**
     * Assigned in onCreateView; every view access goes through it, so nothing may touch views
     * before that.
     */
    private lateinit var binding: MediaFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MediaFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener property is initialized when the fragment is constructed, even though it is
        // declared further down, so it is non-null here.
        reactionsBarDelegate = PlayerReactionsBarDelegate(
            reactionBarClickListener,
            this,
            binding.reactions
        )
        initView()
        // Runs after initView so click and retry listeners exist before the first UI model
        // arrives.
        startPresenters()
    }

    private fun initView() {
        // Retry restarts all three presenters, not only the media one, with the same arguments.
        binding.errorView.setOnActionButtonClickListener { startPresenters() }
        binding.mediaView.setOnClickListener { presenter.onOpenMedia() }
        binding.imageMediaView.setOnClickListener { presenter.onOpenMedia() }
        binding.forumHighlightsView.setClickListener(highlightForumClickListener)
        binding.nextButton.setOnClickListener { presenter.onNext() }
        // A new listener is added on each view creation, and its previousHeight tracks that root
        // view only.
        binding.root.addOnLayoutChangeListener(KeyboardReactionLayoutChangeListener())
    }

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

    /**
     * Viewer mode needs the course id and element type and starts without an attempt. Attempt mode
     * needs only the element id. In both modes forum highlights load the media post collection.
     */
    private fun startPresenters() {
        val courseElementId = arguments.argument<String>("elementId")
        // A missing flag reads as false. Fragments made by newInstance store only the element id,
        // so they take the attempt branch and never read courseId or elementType.
        val isViewer = arguments.argument<Boolean>("isViewer")

        if (isViewer) {
            val courseId = arguments.argument<String>("courseId")
            val type = arguments.argument<CourseElementEntity.Type>("elementType")
            presenter.startWithoutAttempt(
                courseId = courseId,
                elementId = courseElementId,
                type = type
            )
            reactionsPresenter.startWithoutAttempt(courseId, courseElementId, type)
            forumHighlightPresenter.startWithoutAttempt(
                courseId = courseId,
                elementId = courseElementId,
                elementType = type,
                collectionType = ApiPostCollectionType.MEDIAS
            )
        } else {
            presenter.startWithAttempt(courseElementId)
            reactionsPresenter.startWithAttempt(courseElementId)
            forumHighlightPresenter.startWithAttempt(
                elementId = courseElementId,
                collectionType = ApiPostCollectionType.MEDIAS
            )
        }
    }

    override fun setUiModel(uiModel: MediaContract.UiModel) {
        when (uiModel) {
            MediaContract.UiModel.Loading -> setState(MediaFragment.State.LOADING)
            is MediaContract.UiModel.Content -> showContent(uiModel)
            is MediaContract.UiModel.Error -> setError(uiModel.placeholderContent)
        }
    }

    /**
     * Afterwards exactly one of the loader, error view and content view is visible, since each one
     * is compared against a single state.
     */
    private fun setState(state: State) {
        binding.loader.loader.isVisible = state == MediaFragment.State.LOADING
        binding.errorView.isVisible = state == MediaFragment.State.ERROR
        binding.contentView.isVisible = state == MediaFragment.State.CONTENT
    }

    private fun showContent(uiModel: MediaContract.UiModel.Content) {
        setState(MediaFragment.State.CONTENT)
        binding.titleView.text = uiModel.title
        binding.nextButton.isVisible = uiModel.isNextEnabled
        // An image wins over an embed URL, which wins over the plain preview. For example, a model
        // with both image and embedMediaUrl shows only the image.
        when {
            uiModel.image != null -> showImageMedia(uiModel.image)
            uiModel.embedMediaUrl != null -> showEmbedMedia(uiModel.embedMediaUrl, uiModel.mediaPreview)
            else -> showMediaPreview(uiModel.mediaPreview)
        }
    }

    /**
     * Each of the three show methods sets all four media views, so the view shown for an earlier
     * model is hidden when a later model has another kind of content.
     */
    private fun showImageMedia(image: Image) {
        binding.imageMediaProgressView.isVisible = true
        binding.imageMediaView.isVisible = true
        binding.imageMediaView.setImage(image)
        binding.embedMediaView.isVisible = false
        binding.mediaView.isVisible = false
    }

    /**
     * The preview is set on the embed view before its URL is loaded.
     */
    private fun showEmbedMedia(mediaUrl: String, mediaPreview: MediaPreview) {
        binding.imageMediaProgressView.isVisible = false
        binding.imageMediaView.isVisible = false
        binding.embedMediaView.isVisible = true
        binding.embedMediaView.setMediaPreview(mediaPreview)
        binding.embedMediaView.loadUrl(mediaUrl)
        binding.mediaView.isVisible = false
    }

    private fun showMediaPreview(mediaPreview: MediaPreview) {
        binding.imageMediaProgressView.isVisible = false
        binding.imageMediaView.isVisible = false
        binding.embedMediaView.isVisible = false
        binding.mediaView.isVisible = true
        binding.mediaView.setMediaPreview(mediaPreview)
    }

    /**
     * Switches panels before filling the placeholder, so the error view becomes visible with its
     * new content.
     */
    private fun setError(placeholderContent: PlaceholderViewUiModel) {
        setState(MediaFragment.State.ERROR)
        binding.errorView.setContent(placeholderContent)
    }

    override fun askForComment(elementId: String, reactionType: ReactionType) {
        reactionsBarDelegate.askForComment(elementId, reactionType)
    }

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        reactionsBarDelegate.setUiModel(uiModel)
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBarDelegate.animateReactedUsers(reactionType)
    }

    /**
     * Passes this fragment as the host for dialogs that the reactions delegate opens.
     */
    override fun show(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    override fun routeToReactionSummary(
        userId: String,
        elementId: String,
        elementType: CourseElementType,
        reactions: Reactions
    ) {
        reactionsBarDelegate.routeToReactionSummary(userId, elementId, elementType, reactions)
    }

    override fun showErrorToast(messageId: Int) {
        reactionsBarDelegate.showErrorToast(messageId)
    }

    /**
     * Forwards the tapped reaction's type and its current selected flag, leaving the toggle
     * decision to the presenter; a tap on the count asks for details instead.
     */
    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            reactionsPresenter.onReactionSelected(clickedReaction.reactionType, clickedReaction.isSelected)
        }

        override fun onReactionCountClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            reactionsPresenter.onReactionDetails(clickedReaction.reactionType)
        }
    }

    /**
     * Inner so it can reach binding to toggle the reactions bar.
     */
    private inner class KeyboardReactionLayoutChangeListener : View.OnLayoutChangeListener {

        /**
         * Starts at 0, so the first layout with any positive height counts as growth and shows the
         * bar.
         */
        private var previousHeight = 0

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Only the new bounds are used; the old bounds are ignored in favour of the last
            // height this listener recorded.
            val currentHeight = bottom - top
            if (currentHeight != previousHeight) {
                // Shrinking hides the bar and growing shows it. For example, 1800 to 1100 hides
                // it, back to 1800 shows it, and a relayout at 1100 with no change in height does
                // nothing.
                binding.reactions.isVisible = currentHeight > previousHeight
                previousHeight = currentHeight
            }
        }
    }

    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        binding.forumHighlightsView.setUiModel(uiModel)
    }

    /**
     * Selects which of the three top-level panels setState shows.
     */
    enum class State {
        CONTENT, LOADING, ERROR
    }

    companion object {

        /**
         * Stores only the element id, so the created fragment runs in attempt mode.
         */
        fun newInstance(courseElementId: String) =
            MediaFragment().apply {
                arguments = bundleOf("elementId" to courseElementId)
            }
    }
}

// Reads a typed fragment argument; a missing bundle or value fails like a cast of null to a non-null type.
private inline fun <reified T : Any> Bundle?.argument(key: String): T {
    val bundle = this ?: return null as T
    val type = T::class
    val value: Any? = when {
        // Missing numeric keys return a sentinel rather than failing; for example, a missing Int
        // reads as Int.MIN_VALUE.
        type == Int::class -> bundle.getInt(key, Int.MIN_VALUE)
        type == Long::class -> bundle.getLong(key, Long.MIN_VALUE)
        type == Float::class -> bundle.getFloat(key, Float.NaN)
        type == Double::class -> bundle.getDouble(key, Double.NaN)
        // A missing String or string array reads as null, and the final cast then fails.
        type == String::class -> bundle.getString(key)
        type == Boolean::class -> bundle.getBoolean(key, false)
        type == Array<String>::class -> bundle.getStringArray(key)
        // Parcelable is checked before Serializable, so a type that implements both is read with
        // getParcelable.
        Parcelable::class.java.isAssignableFrom(T::class.java) -> bundle.getParcelable<Parcelable>(key)
        Serializable::class.java.isAssignableFrom(T::class.java) -> bundle.getSerializable(key)
        else -> throw IllegalArgumentException("Extra $key of class $type is not supported")
    }
    // The cast is checked against the reified type: null fails, and a stored value of another
    // class throws a cast exception.
    return value as T
}
