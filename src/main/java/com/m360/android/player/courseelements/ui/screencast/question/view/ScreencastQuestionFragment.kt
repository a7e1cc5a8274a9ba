/*
 * Shows a screencast question: it reads its arguments to start an injected presenter, then renders
 * each UiModel the presenter sends back through setUiModel. A ViewFlipper switches between
 * placeholder, loading and answer children, chosen by the ordinals of the private ViewState enum,
 * so the layout's child order must follow that enum. Content also fills in the question text, an
 * optional description button and the placeholder view.
 */
package com.m360.android.player.courseelements.ui.screencast.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.databinding.ScreencastQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ScreencastQuestionFragment : DaggerFragment(), ScreencastQuestionContract.View {

    @Inject
    lateinit var presenter: ScreencastQuestionContract.Presenter

    private lateinit var binding: ScreencastQuestionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ScreencastQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only after onCreateView has set binding, so UiModels pushed from
        // here on find the lateinit binding ready.
        startPresenter()
    }

    private fun startPresenter() {
        // Throws if the fragment was created without an arguments bundle.
        val bundle = arguments!!
        // Viewer mode needs courseId, elementId and elementType in the bundle. Fragments built by
        // newInstance carry no isViewer flag, so they read as false and take the attempt path with
        // elementId only.
        if (bundle.getBoolean("isViewer", false)) {
            presenter.startWithoutAttempt(
                bundle.getString("courseId")!!,
                bundle.getString("elementId")!!,
                bundle.getSerializable("elementType") as CourseElementEntity.Type,
            )
        } else {
            presenter.startWithAttempt(bundle.getString("elementId")!!)
        }
    }

    override fun setUiModel(uiModel: ScreencastQuestionContract.UiModel) {
        when (uiModel) {
            is ScreencastQuestionContract.UiModel.Content -> setContent(uiModel)
            ScreencastQuestionContract.UiModel.Loading -> setLoading()
            is ScreencastQuestionContract.UiModel.Error -> setError(uiModel)
        }
    }

    private fun setContent(uiModel: ScreencastQuestionContract.UiModel.Content) {
        binding.question.setText(uiModel.question)

        // The button is visible only when descriptionAndMedia is non-null, which is what the click
        // listener's !! relies on.
        binding.descriptionMediaButton.visibility = if (uiModel.descriptionAndMedia != null)
            View.VISIBLE
        else
            View.GONE

        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }

        // The placeholder is refreshed on every Content, even when the answer child ends up in
        // front.
        binding.screencastPlaceholder.setContent(uiModel.placeholderContent)

        // Only switch the flipper when the shown child actually changes
        if (uiModel.attachment != null) {
            // When there is an attachment, the answer child is brought forward and filled.
            // Otherwise the placeholder stays in front.
            if (binding.viewFlipper.displayedChild != ViewState.ANSWER.ordinal) {
                binding.viewFlipper.displayedChild = ViewState.ANSWER.ordinal
            }
            binding.attachmentView.setUiModel(uiModel.attachment)
        } else {
            if (binding.viewFlipper.displayedChild != ViewState.PLACEHOLDER.ordinal) {
                binding.viewFlipper.displayedChild = ViewState.PLACEHOLDER.ordinal
            }
        }
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog
            .newInstance(descriptionAndMedia)
            .show(parentFragmentManager, null)
    }

    private fun setLoading() {
        if (binding.viewFlipper.displayedChild != ViewState.LOADING.ordinal) {
            binding.viewFlipper.displayedChild = ViewState.LOADING.ordinal
        }
    }

    private fun setError(uiModel: ScreencastQuestionContract.UiModel.Error) {
        // An error reuses the placeholder child and fills it with the error's own placeholder
        // content.
        if (binding.viewFlipper.displayedChild != ViewState.PLACEHOLDER.ordinal) {
            binding.viewFlipper.displayedChild = ViewState.PLACEHOLDER.ordinal
        }
        binding.screencastPlaceholder.setContent(uiModel.placeholderContent)
    }

    /**
     * Ordinals serve as ViewFlipper child indices: PLACEHOLDER 0, LOADING 1, ANSWER 2. Reordering
     * the entries changes which child each state shows.
     */
    private enum class ViewState {
        PLACEHOLDER, LOADING, ANSWER
    }

    companion object {
        fun newInstance(courseElementId: String) = ScreencastQuestionFragment().apply {
            arguments = bundleOf("elementId" to courseElementId,)
        }
    }
}
