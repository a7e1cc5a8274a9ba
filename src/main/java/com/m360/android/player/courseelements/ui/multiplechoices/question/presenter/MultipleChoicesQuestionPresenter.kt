/*
 * Runs a multiple-choice question screen: it loads the course element through the get interactor,
 * maps it to a UI model that is pushed to the view, then handles choice taps and sending the
 * answer. One of the two start methods must run first, because the element, its id and the start
 * request are lateinit and are read by the selection, send and retry paths. Each coroutine is
 * launched in the injected UI scope through delegation. Every selection change autosaves the
 * answer, and a successful send locks editing and notifies the navigator.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.presenter

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class MultipleChoicesQuestionPresenter @Inject constructor(
    private val view: MultipleChoicesQuestionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: MultipleChoicesQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics
) : MultipleChoicesQuestionContract.Presenter, CoroutineScope by uiScope {

    private lateinit var courseElement: CourseElementEntity.Question.MultipleChoices
    private lateinit var courseElementId: String

    /**
     * Every assignment also calls view.setUiModel, so state changes must replace this value rather
     * than mutate it, or the view falls out of sync.
     */
    private var uiModel: MultipleChoicesQuestionContract.UiModel = MultipleChoicesQuestionContract.UiModel.Loading
        set(value) {
            field = value
            view.setUiModel(value)
        }
    /**
     * Kept so the error placeholder's retry can repeat exactly the request that first loaded the
     * element.
     */
    private lateinit var startRequest: GetCourseElementInteractor.Request

    override fun startWithAttempt(courseElementId: String) {
        startRequest = GetCourseElementInteractor.Request.FromCurrentAttempt(courseElementId)
        start(courseElementId, startRequest)
    }

    override fun startWithoutAttempt(
        courseId: String,
        elementId: String,
        elementType: CourseElementEntity.Type
    ) {
        startRequest = GetCourseElementInteractor.Request.WithoutAttempt(courseId, elementId, elementType)
        start(elementId, startRequest)
    }

    private fun start(elementId: String, request: GetCourseElementInteractor.Request) {
        courseElementId = elementId
        // Reset to Loading on every start, retries included, so taps and sends are ignored until
        // content arrives.
        uiModel = MultipleChoicesQuestionContract.UiModel.Loading
        launch {
            val response = getCourseElement.execute(request)
            uiModel = when (response) {
                is GetCourseElementInteractor.Response.Success -> {
                    response.attempt?.let { attempt ->
                        analytics.onPlayActivity(attempt, response.courseElement)
                    }
                    // The cast throws if the interactor returns any other element type.
                    this@MultipleChoicesQuestionPresenter.courseElement =
                        response.courseElement as CourseElementEntity.Question.MultipleChoices
                    uiModelMapper.map(courseElement, response.userAnswer, response.canEditAnswer)
                }
                is GetCourseElementInteractor.Response.Failure ->
                    mapError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    private fun mapError(errorStringRes: Int, errorLevel: ErrorLevel): MultipleChoicesQuestionContract.UiModel.Error {
        // The retry action restarts loading with the stored id and request.
        val errorPlaceholder = errorMapper.mapPlaceholder(errorStringRes, errorLevel, navigator) {
            start(courseElementId, startRequest)
        }
        return MultipleChoicesQuestionContract.UiModel.Error(errorPlaceholder)
    }

    override fun onChoiceSelectionChanged(choice: MultipleChoicesQuestionContract.UiModel.Content.Choice) {
        // The editable flag lives on the mapper and is cleared after a successful send, so later
        // taps do nothing.
        if (!uiModelMapper.canEditAnswer) return
        // Taps while loading or showing an error are ignored.
        val content = uiModel as? MultipleChoicesQuestionContract.UiModel.Content ?: return
        val choices = if (courseElement.isSingleSelection) {
            changeSingleSelection(content.choices, choice)
        } else {
            changeMultipleSelection(content.choices, choice)
        }
        uiModel = content.copy(choices = choices, isAnswerEnabled = uiModelMapper.isAnswerEnabled(choices))
        // Each change launches its own save of the full current selection, without waiting for
        // earlier saves.
        buildAnswer()?.let { answer ->
            launch { saveAnswer.execute(answer) }
        }
    }

    // Deselecting the current choice re-enables all choices; selecting one disables the others.
    private fun changeSingleSelection(
        choices: List<MultipleChoicesQuestionContract.UiModel.Content.Choice>,
        choice: MultipleChoicesQuestionContract.UiModel.Content.Choice
    ) = choices.map { option ->
        when {
            // Tapping the already selected choice clears everything and re-enables all. For
            // example, with choices 0, 1, 2 and none selected, tapping 0 selects 0 and disables 1
            // and 2; tapping 0 again returns all three to unselected and enabled.
            choice.isSelected -> option.copy(isSelected = false, isDisabled = false)
            option.originalIndex == choice.originalIndex -> option.copy(isSelected = true, isDisabled = false)
            else -> option.copy(isSelected = false, isDisabled = true)
        }
    }

    private fun changeMultipleSelection(
        choices: List<MultipleChoicesQuestionContract.UiModel.Content.Choice>,
        choice: MultipleChoicesQuestionContract.UiModel.Content.Choice
    ) = choices.map {
        // Choices are matched by originalIndex, not list position, so this toggles the right
        // option even if the displayed order differs.
        if (it.originalIndex == choice.originalIndex) {
            it.copy(isSelected = !it.isSelected)
        } else {
            it
        }
    }

    override fun onSendAnswer() {
        if (!uiModelMapper.canEditAnswer) return
        // No answer is sent unless the UI currently shows content.
        val answer = buildAnswer() ?: return
        launch {
            // On failure the content is replaced by an error placeholder, and its retry reloads
            // the element from scratch.
            when (val response = sendAnswer.execute(answer)) {
                is SendUserAnswerInteractor.Response.Success -> onAnswerSent()
                is SendUserAnswerInteractor.Response.Failure ->
                    uiModel = mapError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    private fun onAnswerSent() {
        // Locking editing before navigating keeps any later tap or send from changing the answer.
        uiModelMapper.canEditAnswer = false
        (uiModel as? MultipleChoicesQuestionContract.UiModel.Content)?.let {
            uiModel = it.copy(isAnswerEnabled = false)
        }
        navigator.onQuestionAnswered(courseElementId)
    }

    private fun buildAnswer(): AnswerEntity? {
        val content = uiModel as? MultipleChoicesQuestionContract.UiModel.Content ?: return null
        // Collects originalIndex values in display order; if displayed choices have original
        // indices 2, 0, 1 and the first and third are selected, the answer holds 2 and 1.
        val selectedIndices = content.choices.filter { it.isSelected }.map { it.originalIndex }
        // The element's poll flag travels with the answer, alongside the element id.
        return AnswerEntity(
            courseElementId,
            AnswerEntity.Content.MultipleChoices(selectedIndices),
            courseElement.isPoll
        )
    }
}
