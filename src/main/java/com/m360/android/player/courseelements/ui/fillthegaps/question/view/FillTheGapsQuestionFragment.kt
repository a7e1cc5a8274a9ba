/*
 * Shows a fill-the-gaps question and hands answer editing to a separate activity. The fragment
 * starts the presenter from its arguments, either in viewer mode or with an attempt. The presenter
 * pushes back a UiModel that switches between the content, loader and error views. Content stores
 * the gap text and current answers in fields. A tap on the card opens the edit activity with them,
 * and its result replaces the stored answers and goes back to the presenter.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.m360.android.design.fillthegaps.FillTheGapsSpanBuilder
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.databinding.FillTheGapsQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class FillTheGapsQuestionFragment :
    DaggerFragment(),
    FillTheGapsQuestionContract.View
{

    companion object
    {
        // Ties the edit activity's result to this fragment in onActivityResult.
        private const val REQUEST_CODE_EDIT = 9346

        // Only "elementId" is set here, so "isViewer" reads as false and startPresenter takes the
        // attempt path.
        fun newInstance(courseElementId: String): FillTheGapsQuestionFragment =
            FillTheGapsQuestionFragment().apply {
                arguments = bundleOf(
                    "elementId" to courseElementId
                )
            }
    }

    @Inject
    lateinit var presenter: FillTheGapsQuestionContract.Presenter

    private lateinit var binding: FillTheGapsQuestionFragmentBinding

    // Created on first use because requireContext needs an attached fragment; NONE skips locking.
    private val spanBuilder: FillTheGapsSpanBuilder by lazy(LazyThreadSafetyMode.NONE) {
        FillTheGapsSpanBuilder(FillTheGapsQuestionSpanProvider(requireContext()))
    }

    // Stays null until the first Content arrives, and until then a tap on the card opens nothing.
    private var htmlText: String? = null
    private var answers: List<String?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FillTheGapsQuestionFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after the binding is inflated, because setUiModel writes into the binding's views.
        startPresenter()
    }

    private fun initView() {
        binding.cardView.setOnTouchListener { _, event ->
            onCardTouched(event)
            // Returning true consumes every touch, so the card reacts only through onCardTouched.
            true
        }
    }

    private fun startPresenter() {
        // Viewer mode also needs "courseId" and "elementType"; if either string key is missing,
        // the `as String` cast throws.
        val args = arguments!!
        if (args.getBoolean("isViewer", false)) {
            presenter.startWithoutAttempt(
                courseId = args.getString("courseId") as String,
                elementId = args.getString("elementId") as String,
                elementType = args.getSerializable("elementType") as CourseElementEntity.Type
            )
            return
        }

        presenter.startWithAttempt(
            courseElementId = args.getString("elementId") as String
        )
    }

    override fun onResume() {
        super.onResume()
        // The edit placeholder is hidden again whenever the screen resumes
        binding.editPlaceholder.visibility = View.INVISIBLE
    }

    override fun setUiModel(uiModel: FillTheGapsQuestionContract.UiModel) {
        when (uiModel) {
            is FillTheGapsQuestionContract.UiModel.Content -> setContent(uiModel)
            FillTheGapsQuestionContract.UiModel.Loading -> setLoading()
            is FillTheGapsQuestionContract.UiModel.Error -> setError(uiModel)
        }
    }

    private fun setContent(uiModel: FillTheGapsQuestionContract.UiModel.Content) {
        binding.contentView.visibility = View.VISIBLE
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.GONE

        binding.questionView.text = uiModel.question
        binding.descriptionMediaButton.visibility = if (uiModel.descriptionAndMedia != null) View.VISIBLE else View.GONE
        // The button is GONE when descriptionAndMedia is null, so this listener can only fire when
        // a value exists.
        binding.descriptionMediaButton.setOnClickListener { showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!) }
        binding.textView.text = spanBuilder.build(uiModel.fillTheGaps)
        htmlText = uiModel.fillTheGaps.htmlText
        // Copies one entry per gap, answers[0] through answers[gapCount - 1]. For example,
        // gapCount 3 yields a three-item list that is later passed to the edit screen.
        answers = List(uiModel.fillTheGaps.gapCount) { uiModel.fillTheGaps.answers[it] }
        // A disabled view does not deliver touches to its OnTouchListener, so this also stops the
        // edit screen from opening.
        binding.cardView.isEnabled = uiModel.canEditAnswer
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog
            .newInstance(descriptionAndMedia)
            .show(parentFragmentManager, null)
    }

    private fun setLoading() {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.VISIBLE
        binding.errorPlaceholder.visibility = View.GONE
    }

    private fun setError(uiModel: FillTheGapsQuestionContract.UiModel.Error) {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.VISIBLE

        binding.errorPlaceholder.setContent(uiModel.placeholderContent)
    }

    private fun onCardTouched(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // Raw screen coordinates become the center of the edit screen's reveal.
            showEditView(
                touchX = event.rawX.toInt(),
                touchY = event.rawY.toInt()
            )
        }
    }

    private fun showEditView(touchX: Int, touchY: Int) {
        htmlText?.let {
            startActivityForResult(
                FillTheGapsEditActivity.createIntent(
                    context = requireContext(),
                    htmlText = it,
                    answers = answers ?: emptyList(),
                    revealCenterX = touchX,
                    revealCenterY = touchY,
                ),
                REQUEST_CODE_EDIT
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data, or without answers inside, leave the stored answers and the
        // presenter untouched.
        if (requestCode == REQUEST_CODE_EDIT && data != null) {
            val answers = FillTheGapsEditActivity.getAnswersFromResult(data)
            if (answers != null) {
                this.answers = answers
                // Only RESULT_OK submits the answers; any other result code still saves them
                // through onSaveAnswer.
                if (resultCode == Activity.RESULT_OK)
                    presenter.onSendAnswer(answers)
                else
                    presenter.onSaveAnswer(answers)
            }
        }
    }
}
