/*
 * Drives a True/False question screen: it loads a course element, maps it to a view model and
 * sends the learner's choice. A start method stores the element id and request, then launches a
 * load that shows loading and then content, a past answer or an error. Each assignment to the
 * current model is pushed to the view at once. Picking true or false updates the content model
 * and, only while editing is allowed, sends the answer. Once the answer is sent, the screen shows
 * the answered state and the navigator is told.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All `launch` calls run in the injected `uiScope` through delegation, so model updates and view
 * calls happen on that scope's dispatcher.
 */
internal class TrueFalseQuestionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: TrueFalseQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val analytics: PlayerAnalytics
) : TrueFalseQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Both lateinit fields are set only by a start method; calling retry or `sendAnswer` before
     * either start method throws.
     */
    private lateinit var courseElementId: String
    private lateinit var startRequest: GetCourseElementInteractor.Request
    /**
     * Copied from each successful load and cleared after a send, so later taps change the checks
     * but never send again.
     */
    private var canEditAnswer = false
    /**
     * The custom setter makes every assignment a view update, including the copies made on each
     * selection.
     */
    private var uiModel: TrueFalseQuestionContract.UiModel = TrueFalseQuestionContract.UiModel.Loading
        set(value) {
            field = value
            view.setUiModel(value)
        }

    override fun startWithAttempt(courseElementId: String) {
        startRequest = GetCourseElementInteractor.Request.FromCurrentAttempt(courseElementId)
        start(courseElementId, startRequest)
    }

    override fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type) {
        startRequest = GetCourseElementInteractor.Request.WithoutAttempt(courseId, elementId, elementType)
        start(elementId, startRequest)
    }

    private fun start(elementId: String, request: GetCourseElementInteractor.Request) {
        courseElementId = elementId
        launch {
            // Loading is set first so that a retry from the error placeholder also shows loading
            // again.
            uiModel = TrueFalseQuestionContract.UiModel.Loading
            uiModel = getCourseElement.execute(request).mapResponse()
        }
    }

    private fun GetCourseElementInteractor.Response.mapResponse(): TrueFalseQuestionContract.UiModel {
        return when (this) {
            is GetCourseElementInteractor.Response.Success -> {
                // The explicit label is needed because the Success response has its own
                // `canEditAnswer` property.
                this@TrueFalseQuestionPresenter.canEditAnswer = canEditAnswer
                // Analytics fire only when the response carries an attempt, so starts without an
                // attempt are not tracked.
                attempt?.let { analytics.onPlayActivity(it, courseElement) }
                mapContent()
            }
            is GetCourseElementInteractor.Response.Failure -> mapError(error.toStringRes(), error.errorLevel)
        }
    }

    private fun GetCourseElementInteractor.Response.Success.mapContent(): TrueFalseQuestionContract.UiModel {
        // The hard cast throws ClassCastException if the element is not a True/False question.
        val question = courseElement as CourseElementEntity.Question.TrueFalse
        // A saved but unsent answer, or one with other content, yields null and so gives the
        // editable, unchecked screen.
        val answer = (userAnswer?.takeIf { it.isSent }?.content as? AnswerEntity.Content.TrueFalse)?.answer
        val descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId)

        return answer?.let { mapAnswered(question, descriptionAndMedia, it) } ?: mapContent(question, descriptionAndMedia)
    }

    private fun mapContent(question: CourseElementEntity.Question.TrueFalse, descriptionAndMedia: QuestionDescriptionAndMedia?): TrueFalseQuestionContract.UiModel.Content {
        return TrueFalseQuestionContract.UiModel.Content(
                question.question,
                descriptionAndMedia,
                false,
                false
        )
    }

    private fun mapAnswered(
        question: CourseElementEntity.Question.TrueFalse,
        descriptionAndMedia: QuestionDescriptionAndMedia?,
        answer: Boolean
    ): TrueFalseQuestionContract.UiModel.AnsweredContent {
        return TrueFalseQuestionContract.UiModel.AnsweredContent(
            question.question,
            descriptionAndMedia,
            getAnswerIconId(answer)
        )
    }

    /**
     * For example, `true` gives the true-answered icon and `false` the false-answered one.
     */
    private fun getAnswerIconId(answer: Boolean) =
        if (answer) R.drawable.ic_true_answered else R.drawable.ic_false_anwered

    private fun mapError(error: Int, errorLevel: ErrorLevel) =
        TrueFalseQuestionContract.UiModel.Error(
            errorMapper.mapPlaceholder(error, errorLevel, navigator) {
                // Retry replays the exact request stored at start, with or without an attempt.
                start(courseElementId, startRequest)
            }
        )

    override fun onTrueSelected() {
        runIfContent {
            // For example, tapping true gives isTrueChecked=true, isFalseChecked=false, and
            // `sendAnswer` then reads this new model.
            uiModel = it.copy(isTrueChecked = true, isFalseChecked = false)
            sendAnswer()
        }
    }

    override fun onFalseSelected() {
        runIfContent {
            uiModel = it.copy(isTrueChecked = false, isFalseChecked = true)
            sendAnswer()
        }
    }

    private fun sendAnswer() {
        // This reads the model that was just updated, so the content it captures holds the current
        // selection.
        runIfContent { content ->
            if (canEditAnswer) {
                launch {
                    val answer = AnswerEntity(
                            courseElementId,
                            AnswerEntity.Content.TrueFalse(content.isTrueChecked)
                    )

                    when (val response = sendAnswer.execute(answer)) {
                        is SendUserAnswerInteractor.Response.Success -> onAnswerSent(content)
                        is SendUserAnswerInteractor.Response.Failure -> uiModel = mapError(response.error.toStringRes(), response.error.errorLevel)
                    }
                }
            }
        }
    }

    private fun onAnswerSent(content: TrueFalseQuestionContract.UiModel.Content) {
        // Editing is cleared before the model changes, so any later selection has no content to
        // act on and sends nothing.
        canEditAnswer = false
        uiModel = TrueFalseQuestionContract.UiModel.AnsweredContent(
            content.text,
            content.descriptionAndMedia,
            getAnswerIconId(content.isTrueChecked)
        )
        navigator.onQuestionAnswered(courseElementId)
    }

    /**
     * Does nothing while the model is Loading, Error or AnsweredContent, which makes taps in those
     * states no-ops.
     */
    private inline fun runIfContent(action: (TrueFalseQuestionContract.UiModel.Content) -> Unit) {
        (uiModel as? TrueFalseQuestionContract.UiModel.Content)?.let { action(it) }
    }
}
