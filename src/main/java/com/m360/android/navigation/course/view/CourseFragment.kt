/*
 * Shows one course module and routes the user's actions to the injected presenter. onCreateView
 * inflates the binding, onViewCreated wires the views and binds any uiModel already set, and later
 * assignments to uiModel rebind directly once the view exists. Each bind restarts the presenter
 * and fills the module header, start stats, program redirect row, element list and description.
 * The presenter answers through setDownloadState, showPlayer and showProgram. The description sits
 * in a bottom sheet that stays hidden until requested, and its header fades in only near full
 * expansion.
 */
package com.m360.android.navigation.course.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.m360.android.R
import com.m360.android.databinding.CourseFragmentBinding
import com.m360.android.databinding.RedirectToProgramViewBinding
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.android.navigation.program.modules.model.ModuleUiModel.Course
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.navigation.program.modules.view.WindowInsetsFixer
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.richtext.RichTextView
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.util.extensions.dpToPx
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.math.max

class CourseFragment : DaggerFragment(), CourseFragmentContract.View {

    /**
     * A non-null assignment binds at once only after onCreateView has created the binding; before
     * that, onViewCreated binds the stored value. Assigning null keeps whatever is already on
     * screen.
     */
    var uiModel: Course? = null
        set(value) {
            field = value
            if (value != null && ::binding.isInitialized) {
                bind(value)
            }
        }

    @Inject lateinit var presenter: CourseFragmentContract.Presenter
    @Inject lateinit var richTextViewOnClickListener: RichTextView.OnClickListener

    private val elementAdapter = CourseElementAdapter()
    private lateinit var binding: CourseFragmentBinding
    private lateinit var redirectToProgramBinding: RedirectToProgramViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        WindowInsetsFixer().applyTo(view)
        // Covers a model that was assigned before the view existed.
        uiModel?.let(::bind)
    }

    private fun initViews() {
        binding.moduleView.onShowDescriptionButtonClick = { showDescription() }

        initDownloadView(binding)
        // Passing true attaches the redirect row into the module view's action container, and this
        // binding must exist before bindRedirectToProgram runs.
        redirectToProgramBinding = RedirectToProgramViewBinding.inflate(
            layoutInflater, binding.moduleView.actionContainer as ViewGroup, true
        )
        initElementRecycler(binding)
        binding.startView.root.setOnClickListener { presenter.onStartCourse() }

        // initialize bottom sheet
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // The sheet starts hidden, so the description appears only through showDescription.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // When the sheet is fully hidden, the start container's behavior recomputes
                    // its state against the root view.
                    StartButtonBehavior.from(binding.startContainer).updateState(binding.root, binding.startContainer)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A NaN offset would make the header's alpha and elevation NaN, so that callback
                // is ignored.
                if (slideOffset.isNaN()) return
                setBottomSheetHeaderVisibility(slideOffset)
            }
        })

        binding.closeView.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        binding.descriptionView.onClickListener = richTextViewOnClickListener
        binding.descriptionView.isScrollable = true
    }

    private fun initDownloadView(binding: CourseFragmentBinding) {
        binding.downloadView.setListener(object : CourseDownloadView.Listener {

            override fun onDownloadClick() {
                presenter.onDownloadCourse()
            }

            override fun onDeleteClick() {
                presenter.onDeleteCourse()
            }

            override fun onCancelDownloadClick() {
                presenter.onCancelCourseDownload()
            }
        })
    }

    private fun initElementRecycler(binding: CourseFragmentBinding) = with(binding.elementsView) {
        adapter = elementAdapter
        addItemDecoration(
            MarginItemDecoration(
                resources = resources,
                bottom = R.dimen.recycler_view_inter_margin_big,
                start = R.dimen.list_item_view_padding,
                end = R.dimen.list_item_view_padding
            )
        )
    }

    private fun showDescription() {
        val model = uiModel
        // The sheet opens half expanded only when a model with a description is bound; otherwise
        // the button does nothing.
        if (model != null && model.description != null) {
            BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    private fun bind(model: Course) {
        // Runs on every bind, passing true as the second argument only when the model has a
        // session id.
        presenter.start(model.courseId, model.sessionId != null)

        binding.moduleView.bind(model)
        bindStartButton(model)
        bindRedirectToProgram(model)

        elementAdapter.setListener { presenter.onElementSelected(it) }
        elementAdapter.setElements(model.elements)

        binding.descriptionView.richText = model.description
        // The list is hidden when the model has no elements.
        binding.elementsView.isVisible = model.elements.isNotEmpty()
    }

    /**
     * Each stat row is hidden when its value is null, so a model without stats shows only the
     * start view, and only if it can be started.
     */
    private fun bindStartButton(model: Course) = binding.startView.apply {
        val stats = model.stats
        timeView.text = stats?.time
        timeContainer.isVisible = stats?.time != null
        scoreView.text = stats?.medianScore
        scoreContainer.isVisible = stats?.medianScore != null
        startView.isVisible = model.canBeStarted
    }

    private fun bindRedirectToProgram(model: Course) {
        redirectToProgramBinding.root.isVisible = model.shouldRedirectToSession
        redirectToProgramBinding.redirectToProgramButton.setOnClickListener {
            // When sessionId is null, the click does nothing even though the row may be visible.
            model.sessionId?.let { presenter.onRedirectToProgram(it) }
        }
    }

    /**
     * A null state hides the download view and leaves its previous UI model in place.
     */
    override fun setDownloadState(downloadState: CourseUiDownloadState?) {
        binding.downloadView.isVisible = downloadState != null
        if (downloadState != null) {
            binding.downloadView.setUiModel(downloadState)
        }
    }

    override fun showPlayer(isCourseDownloaded: Boolean, startElementId: String?) {
        uiModel?.let {
            // Playback is offline only when the course is downloaded and the model also allows
            // offline play.
            val canPlayOffline = isCourseDownloaded && it.canBePlayedOffline
            // SCORM courses open the SCORM player; only the course player receives startElementId
            // and the external content URL.
            val intent = if (it.isScorm) {
                ScormPlayerActivity.Factory.newIntent(
                    context = requireContext(),
                    courseId = it.courseId,
                    programId = it.sessionId,
                    playOffline = canPlayOffline
                )
            } else {
                val params = CoursePlayerActivity.Params(
                    programId = it.sessionId,
                    courseId = it.courseId,
                    startCourseElementId = startElementId,
                    playOffline = canPlayOffline,
                    externalContentUrl = it.externalContentUrl
                )
                CoursePlayerActivity.newIntent(requireContext(), params)
            }
            // Started through the activity, so the result is delivered to the activity's
            // onActivityResult rather than to this fragment.
            requireActivity().startActivityForResult(intent, 7827)
        }
    }

    override fun showProgram(programId: String) {
        uiModel?.let {
            startActivity(ProgramModulesActivity.createIntent(requireContext(), programId, it.courseId))
            // Finishing the host activity takes this screen off the back stack behind the program
            // screen.
            requireActivity().finish()
        }
    }

    private fun setBottomSheetHeaderVisibility(slideOffset: Float) {
        // Alpha stays 0 until the offset passes 0.9 and then rises linearly to 1 at full
        // expansion. For example, 0.95 gives (0.95 - 0.9) / 0.1 = 0.5, and 0.5 gives a negative
        // value that max clamps to 0.
        val alpha = max(0f, (slideOffset - START_OFFSET_APPEARING) / (1f - START_OFFSET_APPEARING))

        with(binding.headerView) {
            this.alpha = alpha
            // Elevation follows alpha, from 0 up to 10 dp converted to pixels.
            elevation = alpha * context.dpToPx(MAX_HEADER_ELEVATION_DP).toFloat()
        }
    }

    companion object {
        private const val START_OFFSET_APPEARING = 0.9f
        private const val MAX_HEADER_ELEVATION_DP = 10

        fun newInstance() = CourseFragment()
    }
}
