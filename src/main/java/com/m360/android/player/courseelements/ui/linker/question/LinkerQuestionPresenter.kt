/*
 * Loads a linker question, keeps the links the learner makes between items and answers, and sends
 * them. Either start method stores the element id and the request; start then fetches the element
 * in the scope handed in and maps it either to content or to an error whose retry repeats the same
 * request. Every change goes through the uiModel setter, which also pushes the model to the view,
 * so onAnswerSelected and onSendAnswer act only while the current model is content. A successful
 * send locks editing and tells the navigator; a failed one shows an error whose retry restores the
 * unsent links and sends again.
 */
package com.m360.android.player.courseelements.ui.linker.question

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drives both linker screens: the learner links each item to one of the answers, then sends.
 */
class LinkerQuestionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: LinkerQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val analytics: PlayerAnalytics,
    private val abTestLogger: LinkerAbTestLogger,
    private val errorMapper: CourseElementErrorViewMapper,
) : LinkerQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Kept from the last start call so that an error's retry can reload the same element with the
     * same request; both are set before the first load begins.
     */
    private lateinit var courseElementId: String
    private lateinit var startRequest: GetCourseElementInteractor.Request

    /**
     * Assigning this both stores the model and hands it to the view, so each state change below is
     * shown at once, and reads always see the last model shown.
     */
    private var uiModel: LinkerQuestionContract.UiModel = LinkerQuestionContract.UiModel.Loading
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
        // Loading is shown synchronously, before the fetch starts, so a retry also passes back
        // through the loading state.
        uiModel = LinkerQuestionContract.UiModel.Loading
        launch {
            uiModel = when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // Play analytics are reported only when the element was fetched inside an
                    // attempt.
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    mapContent(response)
                }
                is GetCourseElementInteractor.Response.Failure ->
                    mapError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    /** A sent answer shows its links; an unsent one starts with none. */
    private fun mapContent(response: GetCourseElementInteractor.Response.Success): LinkerQuestionContract.UiModel.Content {
        // Expects the fetched element to be a linker question; any other type throws at this cast.
        val question = response.courseElement as CourseElementEntity.Question.Linker
        // Links come only from an answer that was already sent and has linker content; otherwise
        // this is null and every item starts unlinked. The list is read by item position: with
        // links [2, 0] and three items, getOrNull gives null for the third item, so it shows
        // unlinked.
        val links = (response.userAnswer?.takeIf { it.isSent }?.content as? AnswerEntity.Content.Linker)?.answer
        return LinkerQuestionContract.UiModel.Content(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            items = question.items.mapIndexed { index, text ->
                LinkerQuestionContract.UiModel.Content.Item(text, links?.getOrNull(index))
            },
            answers = question.answers,
            canEditAnswer = response.canEditAnswer,
        )
    }

    /**
     * The placeholder's retry reruns start with the saved id and request.
     */
    private fun mapError(errorStringRes: Int, errorLevel: ErrorLevel) = LinkerQuestionContract.UiModel.Error(
        errorMapper.mapPlaceholder(errorStringRes, errorLevel, navigator) { start(courseElementId, startRequest) }
    )

    override fun onAnswerSelected(itemIndex: Int, answerIndex: Int) {
        // Picks are ignored while loading, while in error, and once the answer can no longer be
        // edited. For example, with links [null, 1, null], picking answer 2 for item 0 gives [2,
        // 1, null].
        val content = uiModel as? LinkerQuestionContract.UiModel.Content ?: return
        if (!content.canEditAnswer) return
        uiModel = content.copy(
            items = content.items.mapIndexed { index, item ->
                if (index == itemIndex) item.copy(linkedAnswerIndex = answerIndex) else item
            }
        )
    }

    override fun onSendAnswer() {
        val content = uiModel as? LinkerQuestionContract.UiModel.Content ?: return
        // Nothing is sent unless the content allows sending.
        if (!content.isSendEnabled) return
        // The answer lists, in item order, the answer index linked to each item.
        val answer = AnswerEntity(
            courseElementId = courseElementId,
            content = AnswerEntity.Content.Linker(content.items.map { it.linkedAnswerIndex!! }),
        )
        launch {
            when (val response = sendAnswer.execute(answer)) {
                is SendUserAnswerInteractor.Response.Success -> {
                    // The A/B logger learns which of the two screens this presenter drives by
                    // checking the view's type.
                    abTestLogger.onLinkerAnswered(courseElementId, isSwipe = view is SwipeLinkerQuestionFragment)
                    (uiModel as? LinkerQuestionContract.UiModel.Content)?.let { uiModel = it.copy(canEditAnswer = false) }
                    // Runs after editing has been locked on the shown content (only if the model
                    // is still content), so the screen already shows the sent state when the
                    // navigator moves on.
                    navigator.onQuestionAnswered(courseElementId)
                }
                is SendUserAnswerInteractor.Response.Failure -> {
                    // The links to restore come from the current model if it is still content, and
                    // otherwise from the snapshot taken before sending, so the retry can resend
                    // them.
                    val unsent = uiModel as? LinkerQuestionContract.UiModel.Content ?: content
                    uiModel = LinkerQuestionContract.UiModel.Error(
                        errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) {
                            // Content is restored before resending because onSendAnswer returns at
                            // once unless the model is content.
                            uiModel = unsent
                            onSendAnswer()
                        }
                    )
                }
            }
        }
    }
}
