/*
 * Runs the course player screen, driven by a presenter that pushes CoursePlayerUiModel states into
 * setUiModel. Those states switch between an intro circle-and-loader animation, the course content
 * (a progress strip plus a ViewPager2 of pages) and an error placeholder. Taps on progress items,
 * user swipes and popup results go back to the presenter, which answers through close,
 * showCloseConfirmPopup and setPagingEnabled. The content and error paths both wait on the shared
 * startAnimationJob, so the loader fades out only after the intro sequence has faded it in. Launch
 * arguments arrive as a Parcelable Params in the intent, and any external content URL is opened
 * once, on the first content state.
 */
package com.m360.android.player.courseplayer.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.core.config.data.RemoteConfigRepository
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.player.progress.PlayerProgressAdapter
import com.m360.android.design.player.progress.PlayerProgressItemAnimator
import com.m360.android.design.player.progress.PlayerProgressItemViewHolder
import com.m360.android.design.player.progress.PlayerProgressUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseplayer.ui.CoursePlayerContract
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter
import com.m360.android.player.databinding.ActivityCoursePlayerBinding
import com.m360.android.util.extensions.animateVisibilityFade
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Activity that displays the course and handles the state of the whole course.
 */
class CoursePlayerActivity : DaggerAppCompatActivity(), CoursePlayerContract.View,
    CourseElementContract.Navigator, PlayerProgressAdapter.Listener, PagerContainer,
    Popup.Listener, KoinComponent {

    // region Params
    data class Params(
        val programId: String?,
        val courseId: String,
        val startCourseElementId: String?,
        val playOffline: Boolean,
        val externalContentUrl: String?
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Fields are written in a fixed order that createFromParcel must read back identically,
         * and the boolean is stored as an int (1 or 0).
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(programId)
            parcel.writeString(courseId)
            parcel.writeString(startCourseElementId)
            parcel.writeInt(if (playOffline) 1 else 0)
            parcel.writeString(externalContentUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                // Reads in the same order writeToParcel wrote. courseId uses !! because it was
                // written from a non-null field, and any nonzero int reads back as true.
                override fun createFromParcel(parcel: Parcel) = Params(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }
    // endregion

    companion object {
        const val KEY_PARAMS = "key_params"
        const val EXTRA_COURSE_FINISHED_IN_PLAYER = "extra_course_finished_in_player"
        const val START_PLAYER_REQUEST = 7827

        /**
         * Request code passed to Popup.show for the close confirmation and matched again in
         * onPopupResult.
         */
        private const val REQUEST_CODE_CLOSE = 478

        /**
         * Number of progress items kept between the active item and the edge of the visible range
         * when the strip scrolls.
         */
        private const val PROGRESS_SCROLL_OFFSET = 2

        /**
         * These are chained in showLoadingAnimation: 400 + 300 ms before the move, then 800 ms for
         * the move and a further 200 ms, so the loader starts fading in about 1700 ms after
         * launch.
         */
        private const val CIRCLE_ANIMATION_DURATION_EXPAND = 400L
        private const val CIRCLE_ANIMATION_DURATION_PAUSE = 300L
        private const val CIRCLE_ANIMATION_DURATION_MOVE_BOTTOM = 800L
        private const val CIRCLE_ANIMATION_DURATION_WAIT_LOADER = 200L

        fun newIntent(context: Context, params: Params): Intent {
            return Intent(context, CoursePlayerActivity::class.java).apply {
                putExtra(KEY_PARAMS, params)
            }
        }
    }

    private lateinit var binding: ActivityCoursePlayerBinding

    private val achievementsUpdatePresenter: AchievementsUpdateContract.AchievementsUpdateContractPresenter by inject()

    @Inject
    lateinit var presenter: CoursePlayerPresenter

    @Inject
    lateinit var config: RemoteConfigRepository

    @Inject
    @Named("activityScope")
    lateinit var coroutineScope: CoroutineScope

    private val progressAdapter = PlayerProgressAdapter(this)
    private val contentAdapter = PlayerContentAdapter(this)
    private var externalContentUrl: String? = null
    /**
     * Set only while the user drags the pager, so page changes made in code by setCurrentItem are
     * not echoed back to the presenter.
     */
    private var isUserDraggingPages: Boolean = false
    /**
     * Assigned once and never reset to null, so the intro animation runs at most once per activity
     * instance; content and error rendering join it before hiding the loader.
     */
    private var startAnimationJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoursePlayerBinding.inflate(layoutInflater).also { setContentView(it.root) }

        initViews()

        // Params may be null if the intent lacks the extra; the presenter then starts with a null
        // element id and no external URL is opened.
        val params = intent.getParcelableExtra<Params>(KEY_PARAMS)
        externalContentUrl = params?.externalContentUrl

        // Runs after inflation and initViews, so binding and both adapters are set before the
        // presenter can push a state.
        presenter.start(params?.startCourseElementId)
    }

    private fun initViews() = with(binding) {
        setTransparentStatusBar()

        closeView.setOnClickListener { onBackPressed() }

        playerProgressView.apply {
            adapter = progressAdapter
            itemAnimator = PlayerProgressItemAnimator()
            addItemDecoration(
                MarginItemDecoration(resources, R.dimen.recycler_view_inter_margin)
            )
        }

        viewPager.apply {
            adapter = contentAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Dragging raises the flag and returning to idle lowers it, bracketing one
                    // user gesture.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isUserDraggingPages = true
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        isUserDraggingPages = false
                    }
                }

                // Forwards a selection only during a user drag and then clears the flag, so one
                // swipe reports at most one page to the presenter.
                override fun onPageSelected(position: Int) {
                    if (isUserDraggingPages) {
                        onContentPageSelected(position)
                        isUserDraggingPages = false
                    }
                }
            })
        }
        // Disable focus highlight animation on API levels >= 26.
        if (Build.VERSION.SDK_INT >= 26) {
            // Applies to the pager's direct child views at setup time.
            binding.viewPager.children.forEach {
                it.defaultFocusHighlightEnabled = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start(binding.achievementsUpdateView)
    }

    override fun onStop() {
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    /**
     * Back does not finish the activity itself; the activity finishes only when the presenter
     * calls close.
     */
    override fun onBackPressed() {
        presenter.onClose()
    }

    override fun setUiModel(uiModel: CoursePlayerUiModel) {
        when (uiModel) {
            is CoursePlayerUiModel.Loading -> {
                showLoadingAnimation()
            }
            is CoursePlayerUiModel.Content -> {
                showContent(uiModel)
            }
            is CoursePlayerUiModel.Failed -> {
                showErrorPlaceholder(uiModel)
            }
        }
    }

    private fun showContent(uiModel: CoursePlayerUiModel.Content) = with(binding) {
        // ViewState ordinals double as the flipper's child indices (CONTENT 0, ERROR 1), so the
        // enum order must match the layout order.
        if (viewFlipper.displayedChild != ViewState.CONTENT.ordinal) {
            viewFlipper.displayedChild = ViewState.CONTENT.ordinal
        }

        coroutineScope.launch {
            // Waits for the intro sequence, which ends by fading the loader in, so this fade-out
            // cannot be overtaken by that fade-in.
            startAnimationJob?.join() // Wait until the loader animation has ended
            loader.loader.animateVisibilityFade(false)
            // Must run before the adapter takes the new model, because it compares the new active
            // index with the adapter's current one and would return early once they match.
            scrollToNewActiveItem(uiModel.progress)
            // Update data
            progressAdapter.progressUiModel = uiModel.progress
            contentAdapter.pages = uiModel.pages
            // The scroll is smooth, but because no drag is in progress the page callback does not
            // report it back to the presenter.
            viewPager.setCurrentItem(uiModel.progress.activeIndex, true)
        }

        // Runs straight away rather than inside the coroutine, so it does not wait for the
        // animation.
        showExternalContentIfAvailable()
    }

    /**
     * Scrolls the progress so the new active element stays visible with
     * [PROGRESS_SCROLL_OFFSET] items around it.
     */
    private fun scrollToNewActiveItem(newModel: PlayerProgressUiModel): Unit = with(binding) {
        // Worked example with visible items 3..7: an active index of 4 gives 4 − 2 = 2 < 3, so the
        // strip scrolls to 2; an active index of 7 gives 9 > 7, so it scrolls to 9; an active
        // index of 5 triggers no scroll.
        val activeIndex = newModel.activeIndex
        if (activeIndex == progressAdapter.progressUiModel.activeIndex) {
            return
        }

        val layoutManager = playerProgressView.layoutManager as LinearLayoutManager
        val visibleRange = (layoutManager.findFirstCompletelyVisibleItemPosition()..layoutManager.findLastCompletelyVisibleItemPosition())
        if ((activeIndex - PROGRESS_SCROLL_OFFSET) < visibleRange.first) {
            playerProgressView.scrollToPosition(activeIndex - PROGRESS_SCROLL_OFFSET)
        } else if ((activeIndex + PROGRESS_SCROLL_OFFSET) > visibleRange.last) {
            playerProgressView.scrollToPosition(activeIndex + PROGRESS_SCROLL_OFFSET)
        }
    }

    private fun showExternalContentIfAvailable() {
        externalContentUrl?.let {
            // The URL is cleared before the viewer starts, so later content updates do not open it
            // again.
            externalContentUrl = null
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    private fun showErrorPlaceholder(uiModel: CoursePlayerUiModel.Failed) = with(binding) {
        if (viewFlipper.displayedChild != ViewState.ERROR.ordinal) {
            viewFlipper.displayedChild = ViewState.ERROR.ordinal
        }

        // The placeholder is filled immediately, while hiding the loader waits on the intro job,
        // as in showContent.
        errorPlaceholder.setContent(uiModel.placeholderContent)
        coroutineScope.launch {
            startAnimationJob?.join() // Wait until the loader animation has ended
            binding.loader.loader.animateVisibilityFade(false)
        }
    }

    override fun showErrorPopup(content: PopupUiModel) {
        Popup.show(this, content)
    }

    override fun showCloseConfirmPopup() {
        val popup = PopupUiModel(
            R.drawable.ic_popup_info_dark,
            getString(R.string.close_exam_title),
            getString(R.string.close_exam_description),
            R.string.action_confirm,
            R.string.cancel,
            false,
            true
        )

        // Whatever the user picks comes back through onPopupResult tagged with REQUEST_CODE_CLOSE.
        Popup.show(this, popup, REQUEST_CODE_CLOSE)
    }

    override fun close(isCourseFinishedInPlayer: Boolean) {
        // The caller reads EXTRA_COURSE_FINISHED_IN_PLAYER from the result, which is always
        // RESULT_OK whether or not the course was finished.
        val resultIntent = Intent().apply {
            putExtra(EXTRA_COURSE_FINISHED_IN_PLAYER, isCourseFinishedInPlayer)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onQuestionAnswered(courseElementId: String) {
        presenter.onQuestionAnswered(courseElementId)
    }

    override fun onNext(courseElementId: String) {
        presenter.onNext(courseElementId)
    }

    override fun onClose() {
        presenter.onClose()
    }

    override fun onPlayerProgressItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressUiModel.Element) {
        presenter.onCourseElementSelected(itemUiModel.id)
    }

    override fun onPlayerProgressEndItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressUiModel.Element) {
        presenter.onEndSelected()
    }

    private fun onContentPageSelected(position: Int) {
        // Maps the page type to a presenter call; a correction page selects the course element it
        // belongs to, and the end page selects the end.
        when (val page = contentAdapter.pages[position]) {
            is CoursePlayerUiModel.Content.Page.CourseElement -> presenter.onCourseElementSelected(page.courseElement.id)
            is CoursePlayerUiModel.Content.Page.Correction -> presenter.onCourseElementSelected(page.courseElementId)
            is CoursePlayerUiModel.Content.Page.End -> presenter.onEndSelected()
        }
    }

    private fun showLoadingAnimation() {
        val circleView = binding.circleView

        // Repeated Loading states reuse the existing job instead of restarting the animation.
        if (startAnimationJob == null) {
            startAnimationJob = coroutineScope.launch {
                animateCircleExpand(circleView)
                delay(CIRCLE_ANIMATION_DURATION_EXPAND + CIRCLE_ANIMATION_DURATION_PAUSE)
                animateCircleToBottomRight()
                delay(CIRCLE_ANIMATION_DURATION_MOVE_BOTTOM)
                delay(CIRCLE_ANIMATION_DURATION_WAIT_LOADER)
                binding.loader.loader.animateVisibilityFade(true)
            }
        }
    }

    private fun animateCircleExpand(circleView: ImageView) {
        // Shrinks the circle to 30% scale and makes it fully opaque over the expand duration; it
        // returns at once without waiting.
        circleView.animate()
            .setDuration(CIRCLE_ANIMATION_DURATION_EXPAND)
            .scaleX(0.3f)
            .scaleY(0.3f)
            .alpha(1f)
    }

    private fun animateCircleToBottomRight() = with(binding) {
        val auto = AutoTransition()
        auto.interpolator = AccelerateDecelerateInterpolator()
        auto.duration = CIRCLE_ANIMATION_DURATION_MOVE_BOTTOM
        // The delayed transition must begin before the new constraints are applied, so the layout
        // change is animated rather than applied instantly.
        TransitionManager.beginDelayedTransition(constraintLayout, auto)

        val set = ConstraintSet().apply {
            clone(constraintLayout)
            // Linking the circle's left edge to the parent's right and its top to the parent's
            // bottom places its top-left corner at the bottom-right corner of the screen.
            connect(R.id.circleView, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(R.id.circleView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        set.applyTo(binding.constraintLayout)
        // Runs during the constraint move: the circle grows back to full scale, fades to 20%
        // opacity and tilts by −10 degrees.
        circleView.animate()
            .setDuration(CIRCLE_ANIMATION_DURATION_MOVE_BOTTOM)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(0.2f)
            .rotation(-10f)
    }

    override fun setPagingEnabled(enabled: Boolean) {
        // Turns off swiping only; setCurrentItem in showContent still changes pages.
        binding.viewPager.isUserInputEnabled = enabled
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) = when (requestCode) {
        REQUEST_CODE_CLOSE -> when (resultCode) {
            // Result code 1 forces the close through the presenter; any other result, or any other
            // request code, is ignored.
            1 -> presenter.onForceClose()
            else -> {
                // Do nothing
            }
        }
        else -> {
            // Do nothing
        }
    }

    /**
     * Order must follow the view flipper's children, since ordinals are used as child indices.
     */
    enum class ViewState {
        CONTENT, ERROR
    }

}
