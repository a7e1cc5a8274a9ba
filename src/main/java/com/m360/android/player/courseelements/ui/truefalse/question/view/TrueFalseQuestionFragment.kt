/*
 * Shows one true/false question and passes the learner's answer to an injected presenter. After
 * the view is inflated, the fragment starts the presenter in one of two ways, chosen by the
 * "isViewer" argument. The presenter then pushes UiModels into setUiModel, and each model sets a
 * ViewState whose setter decides which views are visible and animated. The learner answers by
 * swiping the MotionLayout toward the endTrue or endFalse state. The fragment mirrors the swipe
 * progress into two progress bars and reports the finished swipe to the presenter. While a finger
 * is on the MotionLayout, swiping in the enclosing ViewPager2 is turned off.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.view

import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.databinding.FragmentTrueFalseQuestionBinding
import com.m360.android.util.extensions.animateVisibilityFade
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The fragment registers itself as the transition listener of its own MotionLayout, so the swipe
 * callbacks further down come only from that layout.
 */
class TrueFalseQuestionFragment :
    DaggerFragment(), TrueFalseQuestionContract.View, MotionLayout.TransitionListener {

    /**
     * Set in onCreateView; the lazy view lists and every handler read it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentTrueFalseQuestionBinding

    @Inject lateinit var presenter: TrueFalseQuestionContract.Presenter

    /**
     * Read from the arguments once; if the key is missing the value is false, which is the case
     * for arguments built by newInstance.
     */
    private val isViewer: Boolean by lazy {
        requireArguments().getBoolean("isViewer", false)
    }

    /**
     * These three views share the same vertical slide-in offset and are animated first.
     */
    private val topTextViews: List<TextView> by lazy {
        listOf(binding.guidelines, binding.uxGuidelines, binding.descriptionMediaButton)
    }

    /**
     * These views are shown or hidden together for each state; the loader, error placeholder and
     * answer check are handled separately.
     */
    private val viewsInContent: List<View> by lazy {
        topTextViews + binding.motionLayout
    }

    private val trueFalseButtons: List<RelativeLayout> by lazy {
        listOf(binding.trueButton, binding.falseButton)
    }

    /**
     * Visibility changes run only when the value actually changes. For example, models arriving as
     * Loading, Content, Content run setContentVisible once, so the entrance animation plays once
     * while the text is still refreshed. Because the start value is LOADING, a first Loading model
     * changes nothing.
     */
    private var state = ViewState.LOADING
        set(value) {
            if (field != value) {
                field = value
                when (value) {
                    ViewState.LOADING -> setLoadingVisible()
                    ViewState.CONTENT -> setContentVisible()
                    ViewState.ANSWERED_CONTENT -> setAnsweredContentVisible()
                    ViewState.ERROR -> setErrorVisible()
                }
            }
        }

    enum class ViewState {
        LOADING, CONTENT, ANSWERED_CONTENT, ERROR
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrueFalseQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // The views are set up first so the transition listener and the viewer lock are in place
        // before the presenter is started.
        startPresenter()
    }

    private fun startPresenter() {
        val args = requireArguments()
        // Viewer mode needs courseId, elementId and a serializable elementType; a missing string
        // makes the !! throw. Attempt mode needs only elementId.
        if (args.getBoolean("isViewer", false)) {
            presenter.startWithoutAttempt(
                args.getString("courseId")!!,
                args.getString("elementId")!!,
                args.getSerializable("elementType") as CourseElementEntity.Type
            )
        } else {
            presenter.startWithAttempt(args.getString("elementId")!!)
        }
    }

    private fun initViews() {
        // Clips each button's content to its background outline.
        binding.trueButton.clipToOutline = true
        binding.falseButton.clipToOutline = true

        if (isViewer) {
            // A viewer can see the question but cannot swipe to answer it.
            binding.motionLayout.setInteractionEnabled(false)
        }

        binding.motionLayout.setTransitionListener(this)
        blockViewPagerWhenSwipingMotionLayout()
    }

    private fun blockViewPagerWhenSwipingMotionLayout() {
        // Returning false leaves the event unconsumed, so MotionLayout still receives it and runs
        // the swipe. The pager is locked on ACTION_DOWN and unlocked on up, cancel or outside.
        binding.motionLayout.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    setViewPagerSwipeEnabled(false)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> {
                    setViewPagerSwipeEnabled(true)
                }
            }
            false
        }
    }

    private fun setViewPagerSwipeEnabled(enabled: Boolean) {
        // Walks up the parents to the nearest ViewPager2. A null parent ends the loop, and if no
        // pager is found the call does nothing.
        var parent: ViewParent? = binding.motionLayout.parent
        while (parent is ViewParent && parent !is ViewPager2) {
            parent = parent.parent
        }
        (parent as? ViewPager2)?.isUserInputEnabled = enabled
    }

    override fun setUiModel(uiModel: TrueFalseQuestionContract.UiModel) {
        when (uiModel) {
            is TrueFalseQuestionContract.UiModel.Loading -> setLoading()
            is TrueFalseQuestionContract.UiModel.Content -> setContent(uiModel)
            is TrueFalseQuestionContract.UiModel.AnsweredContent -> setAnsweredContent(uiModel)
            is TrueFalseQuestionContract.UiModel.Error -> setError(uiModel)
        }
    }

    private fun setLoading() {
        state = ViewState.LOADING
    }

    private fun setContent(uiModel: TrueFalseQuestionContract.UiModel.Content) {
        state = ViewState.CONTENT

        showQuestion(uiModel.descriptionAndMedia, uiModel.text)
    }

    private fun showQuestion(descriptionAndMedia: QuestionDescriptionAndMedia?, text: String) {
        // The click listener is always set, but the button is visible only when
        // descriptionAndMedia is non-null, which is what the !! relies on.
        binding.descriptionMediaButton.isVisible = descriptionAndMedia != null
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(descriptionAndMedia!!)
        }

        setText(text)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia)
            .show(parentFragmentManager, null)
    }

    private fun setText(desc: String) {
        binding.text.text = desc
        // Posted so the TextView has been laid out and its width and height are known.
        // getTextBounds measures the string on a single line, so a desc wider than the view counts
        // as overflowing.
        binding.text.post {
            val paint = binding.text.paint
            val textSize = Rect()
            paint.getTextBounds(desc, 0, desc.length, textSize)
            if (textSize.height() > binding.text.height || textSize.width() > binding.text.width) {
                binding.readMore.visibility = View.VISIBLE
                // Example: a height of 400 with a lineHeight of 40 gives 10 lines, and minus the
                // margin of 4 this leaves 6 visible lines ending in an ellipsis. coerceAtLeast
                // stops very short views from getting a negative maxLines.
                binding.text.post {
                    val textLines = binding.text.height / binding.text.lineHeight
                    binding.text.maxLines =
                        (textLines - READ_MORE_LINE_MARGIN).coerceAtLeast(0)
                    binding.text.ellipsize = TextUtils.TruncateAt.END
                }
                // The dialog shows the full text that is cut off above.
                binding.readMore.setOnClickListener {
                    showReadMoreAlert(desc)
                }
            }
        }
    }

    private fun setAnsweredContent(uiModel: TrueFalseQuestionContract.UiModel.AnsweredContent) {
        state = ViewState.ANSWERED_CONTENT

        binding.answerCheck.setImageResource(uiModel.answerIconId)
        showQuestion(uiModel.descriptionAndMedia, uiModel.text)
    }

    private fun setError(errorModel: TrueFalseQuestionContract.UiModel.Error) {
        state = ViewState.ERROR

        binding.errorPlaceholder.setContent(errorModel.placeholderContent)
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {

    }

    override fun onTransitionChange(
        motionLayout: MotionLayout,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // Progress runs from 0 to 1 and is scaled to the bar's range, so 0.37 becomes 37, since
        // toInt truncates. Transitions ending anywhere else are ignored.
        if (endId == R.id.endTrue) {
            binding.trueProgress.progress = (progress * 100).toInt()
        } else if (endId == R.id.endFalse) {
            binding.falseProgress.progress = (progress * 100).toInt()
        }
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, endId: Int) {
        // A finished swipe fills the matching bar and reports the choice; a swipe released before
        // its end state does not reach this point.
        if (endId == R.id.endTrue) {
            binding.trueProgress.progress = 100
            presenter.onTrueSelected()
        } else if (endId == R.id.endFalse) {
            binding.falseProgress.progress = 100
            presenter.onFalseSelected()
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {

    }

    /**
     * Fades the loader in from transparent over APPEARANCE_ANIM_DURATION. The returned animator is
     * not used by the state setter.
     */
    private fun setLoadingVisible(): ViewPropertyAnimator {
        binding.errorPlaceholder.visibility = View.GONE
        viewsInContent.map { it.visibility = View.GONE }
        binding.loader.loader.alpha = 0f
        binding.loader.loader.visibility = View.VISIBLE
        return binding.loader.loader.animate()
            .setDuration(APPEARANCE_ANIM_DURATION)
            .alpha(1f)
    }

    private fun setContentVisible() {
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.GONE
        // Views are moved to their start offsets and made transparent before becoming visible, so
        // they never flash at their final position.
        setupToPreAppearanceState()
        viewsInContent.map { it.visibility = View.VISIBLE }
        binding.answerCheck.visibility = View.GONE
        animateViewAppearance()
    }

    private fun setAnsweredContentVisible() {
        // Removing the touch listener and disabling interaction lock the given answer so it cannot
        // be swiped again.
        binding.motionLayout.setOnTouchListener(null)
        binding.motionLayout.setInteractionEnabled(false)
        binding.errorPlaceholder.visibility = View.GONE
        binding.loader.loader.visibility = View.GONE
        viewsInContent.map { it.visibility = View.VISIBLE }
        binding.answerCheck.visibility = View.VISIBLE

        // The answer buttons fade out through the shared extension and leave the answer check in
        // view.
        trueFalseButtons.forEach { it.animateVisibilityFade(false) }
    }

    private fun setErrorVisible() {
        viewsInContent.map { it.visibility = View.GONE }
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.VISIBLE
    }

    private fun setupToPreAppearanceState() {
        listOf(
            binding.guidelines,
            binding.uxGuidelines,
            binding.card,
            binding.trueButton,
            binding.falseButton,
            binding.descriptionMediaButton,
        ).map { it.alpha = 0f }

        // Offsets are in pixels. The texts start 20 below and the card 150 below, while the true
        // button starts 50 to the right and the false button 50 to the left. animateAppearance
        // brings all of them back to 0.
        topTextViews.map { it.translationY = APPEARANCE_ANIM_TEXT_OFFSET }
        binding.card.translationY = APPEARANCE_ANIM_CARD_OFFSET
        binding.trueButton.translationX = APPEARANCE_ANIM_BUTTON_OFFSET
        binding.falseButton.translationX = -APPEARANCE_ANIM_BUTTON_OFFSET
    }

    /**
     * Each stage starts when the first view of the previous stage finishes, so with the default
     * duration the sequence takes about 1200 ms.
     */
    private fun animateViewAppearance() {
        // Top texts first, then the card, then the answer buttons
        animateAppearance(topTextViews, onEnd = {
            animateAppearance(binding.card, onEnd = {
                animateAppearance(listOf(binding.trueButton, binding.falseButton))
            })
        })
    }

    private fun showReadMoreAlert(desc: String) {
        // The transparent window background lets the read_more_alert layout supply its own
        // background.
        val readMoreAlertDialog = AlertDialog.Builder(context).setView(R.layout.read_more_alert).show()
        readMoreAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        readMoreAlertDialog.findViewById<TextView>(R.id.alertText).text = desc
        readMoreAlertDialog.findViewById<View>(R.id.alertButton).setOnClickListener {
            readMoreAlertDialog.dismiss()
        }
    }

    /**
     * All views start at the same time, but only the first one carries onEnd, so the callback runs
     * once per group.
     */
    private fun animateAppearance(views: List<View>, duration: Long? = null, onEnd: (() -> Unit)? = null) {
        views.mapIndexed { i, v ->
            animateAppearance(v, duration, onEnd.takeIf { i == 0 })
        }
    }

    private fun animateAppearance(view: View, duration: Long? = null, onEnd: (() -> Unit)? = null) {
        // A ViewPropertyAnimator end action runs only when the animation ends normally, not when
        // it is cancelled, so a cancelled view stops the rest of the chain.
        view.animate()
            .setDuration(duration ?: APPEARANCE_ANIM_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .translationY(0f)
            .translationX(0f)
            .alpha(1f)
            .withEndAction { onEnd?.invoke() }
    }

    companion object {
        /**
         * The number of lines removed from the fitted line count to leave room for the read-more
         * control.
         */
        private const val READ_MORE_LINE_MARGIN = 4

        /**
         * Only elementId is set, so fragments built here run in attempt mode.
         */
        fun newInstance(courseElementId: String) = TrueFalseQuestionFragment().apply {
            arguments = bundleOf(
                "elementId" to courseElementId,
            )
        }

        /**
         * The duration is in milliseconds, and the offsets are the starting translations in
         * pixels.
         */
        private const val APPEARANCE_ANIM_DURATION = 400L
        private const val APPEARANCE_ANIM_TEXT_OFFSET = 20f
        private const val APPEARANCE_ANIM_CARD_OFFSET = 150f
        private const val APPEARANCE_ANIM_BUTTON_OFFSET = 50f
    }
}
