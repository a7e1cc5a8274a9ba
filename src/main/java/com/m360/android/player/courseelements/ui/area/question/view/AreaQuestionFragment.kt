/*
 * Shows an area question, where the user answers by tapping a point on an image, and passes that
 * input to an injected presenter. The presenter sends back screen states through setUiModel. After
 * inflation, onViewCreated wires the image-tap and send-button listeners, then starts the
 * presenter. It starts in viewer mode with course id, element id and element type, or in attempt
 * mode with only the element id. setUiModel picks among content, loading and error, and each state
 * sets the visibility of the content, loader, error placeholder and, for loading and error, send
 * button views.
 */
package com.m360.android.player.courseelements.ui.area.question.view

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.m360.android.design.AreaImageView
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.AreaQuestionFragmentBinding
import com.m360.android.richtext.RichText
import com.m360.android.util.extensions.animateVisibilityFromBottom
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AreaQuestionFragment : DaggerFragment(), AreaQuestionContract.View {

    private lateinit var binding: AreaQuestionFragmentBinding

    @Inject
    lateinit var presenter: AreaQuestionContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AreaQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the presenter starts, so a tap cannot reach a presenter that
        // has not been started. The binding already exists from onCreateView, so a state pushed
        // during start can be drawn.
        initViews()
        startPresenter()
    }

    private fun startPresenter() {
        // Throws if the fragment has no arguments. When isViewer is absent it defaults to false,
        // which is the case for instances built by newInstance.
        val isViewer = arguments!!.getBoolean("isViewer", false)
        if (isViewer) {
            val courseId = arguments!!.getString("courseId")!!
            val elementId = arguments!!.getString("elementId")!!
            // The type travels as a Serializable and is cast back, so any other stored value fails
            // with a ClassCastException.
            val elementType = arguments!!
                .getSerializable("elementType") as CourseElementEntity.Type
            presenter.startWithoutAttempt(courseId, elementId, elementType)
        } else {
            presenter.startWithAttempt(arguments!!.getString("elementId")!!)
        }
    }

    private fun initViews() {
        binding.areaImageView.setListener(object : AreaImageView.OnAnswerClickListener {
            override fun onAnswerClick(answer: PointF) {
                presenter.onAnswerChanged(answer)
            }
        })
        binding.sendButton.setOnClickListener {
            presenter.onSendAnswer()
        }
    }

    private fun onDescriptionReadMoreClick(richText: RichText) {
        QuestionDescriptionDialog.newInstance(richText).show(parentFragmentManager, null)
    }

    override fun setUiModel(uiModel: AreaQuestionContract.UiModel) {
        when (uiModel) {
            is AreaQuestionContract.UiModel.Content -> setContent(uiModel)
            AreaQuestionContract.UiModel.Loading -> setLoading()
            is AreaQuestionContract.UiModel.Error -> setError(uiModel)
        }
    }

    private fun setContent(uiModel: AreaQuestionContract.UiModel.Content) {
        binding.contentView.visibility = View.VISIBLE
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.GONE

        binding.questionView.setText(uiModel.question)

        // The button is visible only for a non-null descriptionAndMedia, which is what makes the
        // non-null assertion in its click listener hold.
        binding.descriptionMediaButton.visibility =
            if (uiModel.descriptionAndMedia != null) View.VISIBLE else View.GONE
        // The listener is replaced on each content update, so it always captures the latest model.
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }

        binding.areaImageView.setAreaImage(uiModel.areaImage)
        // The send button is shown only while the answer can still be edited; the loading and
        // error states hide it without animation.
        binding.sendButton.animateVisibilityFromBottom(uiModel.canEditAnswer)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(parentFragmentManager, null)
    }

    private fun setLoading() {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.VISIBLE
        binding.errorPlaceholder.visibility = View.GONE
        // The send button's visibility is set on its own in each state, so a loading state does
        // not leave a button shown by an earlier content state.
        binding.sendButton.visibility = View.GONE
    }

    private fun setError(uiModel: AreaQuestionContract.UiModel.Error) {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.VISIBLE
        binding.sendButton.visibility = View.GONE
        binding.errorPlaceholder.setContent(uiModel.placeholderContent)
    }

    companion object {
        /**
         * Only elementId is stored, so fragments made here always start the presenter with an
         * attempt.
         */
        fun newInstance(courseElementId: String) = AreaQuestionFragment().apply {
            arguments = bundleOf(
                "elementId" to courseElementId
            )
        }
    }
}
