/*
 * Loads a fill-the-gaps question, shows it and handles the user's answers to it. Each start builds
 * a load request, stores it and runs it on the UI scope, then turns the response into content or
 * an error model. Every model change goes through the uiModel setter, which also pushes it to the
 * view. canEditAnswer, set from a successful load, decides whether save and send reach the
 * interactors. A successful send locks editing and notifies the navigator.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.presenter

import androidx.annotation.StringRes
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FillTheGapsQuestionPresenter @Inject constructor(
    private val view: FillTheGapsQuestionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: FillTheGapsUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics
) : FillTheGapsQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * The custom setter forwards every assignment to the view, so each state change is drawn at
     * once.
     */
    private var uiModel: UiModel = UiModel.Loading
        set(value) {
            field = value
            view.setUiModel(value)
        }

    /**
     * Kept so the error placeholder's retry can replay exactly the request that started the
     * screen; both start methods set it before start runs, so retry never reads it uninitialised.
     */
    private lateinit var startRequest: GetCourseElementInteractor.Request
    private lateinit var courseElementId: String
    /**
     * Stays false until a load succeeds, so answers given before loading or after a failed load
     * are never saved or sent.
     */
    private var canEditAnswer = false

    override fun startWithAttempt(courseElementId: String) {
        startRequest = GetCourseElementInteractor.Request.FromCurrentAttempt(
            courseElementId
        )
        start(courseElementId, startRequest)
    }

    override fun startWithoutAttempt(
        courseId: String,
        elementId: String,
        elementType: CourseElementEntity.Type
    ) {
        startRequest = GetCourseElementInteractor.Request.WithoutAttempt(
            courseId = courseId,
            elementId = elementId,
            elementType = elementType
        )
        // The element id doubles as the course element id stored on built answers.
        start(elementId, startRequest)
    }

    private fun start(
        courseElementId: String,
        request: GetCourseElementInteractor.Request
    ) {
        this.courseElementId = courseElementId
        // Loading is shown before the coroutine starts, so a retry also resets the screen while it
        // reloads.
        uiModel = UiModel.Loading
        launch {
            // This local shadows the property, so the assignment below has to qualify it to go
            // through the setter and reach the view.
            val uiModel = when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    canEditAnswer = response.canEditAnswer
                    // Analytics fire only when the response carries an attempt, which a request
                    // without an attempt may not have.
                    response.attempt?.let { attempt ->
                        analytics.onPlayActivity(attempt, response.courseElement)
                    }
                    uiModelMapper.map(response)
                }
                is GetCourseElementInteractor.Response.Failure -> mapError(
                    errorStringRes = response.error.toStringRes(),
                    errorLevel = response.error.errorLevel
                )
            }
            this@FillTheGapsQuestionPresenter.uiModel = uiModel
        }
    }

    /**
     * The retry lambda calls start with the stored id and request, so a failed load or failed send
     * both end up reloading the element.
     */
    private fun mapError(@StringRes errorStringRes: Int, errorLevel: ErrorLevel): UiModel.Error {
        return UiModel.Error(
            placeholderContent = errorMapper.mapPlaceholder(
                errorStringRes = errorStringRes,
                errorLevel = errorLevel,
                navigator = navigator,
                onClickRetry = {
                    start(courseElementId, startRequest)
                }
            )
        )
    }

    override fun onSaveAnswer(answers: List<String>) {
        // The visible answers are updated even when editing is locked, then the method returns
        // before any save.
        updateAnswerInUiModel(answers)
        if (!canEditAnswer) return

        launch {
            saveAnswer.execute(buildAnswer(answers))
        }
    }

    override fun onSendAnswer(answers: List<String>) {
        updateAnswerInUiModel(answers)
        if (!canEditAnswer) return

        launch {
            when (val response = sendAnswer.execute(buildAnswer(answers))) {
                is SendUserAnswerInteractor.Response.Success -> onAnswerSent()
                is SendUserAnswerInteractor.Response.Failure -> {
                    // A failed send replaces the whole content with an error model, and the typed
                    // answers are only recoverable through a retry reload.
                    uiModel = mapError(
                        errorStringRes = response.error.toStringRes(),
                        errorLevel = response.error.errorLevel
                    )
                }
            }
        }
    }

    private fun onAnswerSent() {
        // Editing is locked both in the flag and in the shown content before the navigator moves
        // on.
        canEditAnswer = false
        (uiModel as? UiModel.Content)?.let { content ->
            uiModel = content.copy(canEditAnswer = false)
        }
        navigator.onQuestionAnswered(courseElementId)
    }

    /**
     * Only Content is updated; in Loading or Error the answers are dropped. Positions become keys,
     * so ["a", "b"] becomes {0: "a", 1: "b"}.
     */
    private fun updateAnswerInUiModel(answers: List<String>) {
        (uiModel as? UiModel.Content)?.let { content ->
            uiModel = content.copy(
                fillTheGaps = content.fillTheGaps.copy(
                    answers = answers.mapIndexed { index, s -> index to s }.toMap()
                )
            )
        }
    }

    /**
     * The answer list is passed in order, matching the indexes shown in the UI model.
     */
    private fun buildAnswer(answers: List<String>): AnswerEntity {
        return AnswerEntity(
            courseElementId = courseElementId,
            content = AnswerEntity.Content.FillTheGaps(
                answer = answers
            )
        )
    }
}
