/*
 * Drives an ordering-question screen: it loads the course element, maps it into a UI model for the
 * view, tracks the item order the user reports, and sends that order as an answer. Both public
 * start methods store their request and run one shared loading path, and a failure's placeholder
 * retries that stored request. Each assignment to uiModel is pushed straight to the view.
 * onSendAnswer does nothing until a successful load has filled items, and a successful send locks
 * the content and notifies the navigator.
 */
package com.m360.android.player.courseelements.ui.order.question.presenter

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderQuestionPresenter @Inject constructor(
    private val view: OrderQuestionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: OrderQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : OrderQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Assigned in start before anything is launched, and read by buildAnswer, onAnswerSent and the
     * retry action.
     */
    private lateinit var courseElementId: String
    private lateinit var courseElement: CourseElementEntity.Question.Order
    /**
     * Kept so the error placeholder's retry can run the same request again.
     */
    private lateinit var startRequest: GetCourseElementInteractor.Request
    private var uiModel: OrderQuestionContract.UiModel =
        OrderQuestionContract.UiModel.Loading
        set(value) {
            // Because of this setter, every state change, including the Loading reset in start,
            // reaches the view at once.
            field = value
            view.setUiModel(value)
        }
    /**
     * Null until the first successful load, and buildAnswer returns null while it is null. After
     * that it holds the latest order the view reported.
     */
    private var items: List<OrderQuestionContract.UiModel.Content.Item>? = null
    private var canEditAnswer: Boolean = false

    override fun startWithAttempt(courseElementId: String) {
        startRequest = GetCourseElementInteractor.Request.FromCurrentAttempt(courseElementId)
        start(courseElementId, startRequest)
    }

    override fun startWithoutAttempt(
        courseId: String,
        elementId: String,
        elementType: CourseElementEntity.Type,
    ) {
        startRequest = GetCourseElementInteractor.Request.WithoutAttempt(courseId, elementId, elementType)
        start(elementId, startRequest)
    }

    private fun start(courseElementId: String, request: GetCourseElementInteractor.Request) {
        this.courseElementId = courseElementId
        // Shows Loading again on a retry before the new request finishes.
        uiModel = OrderQuestionContract.UiModel.Loading
        launch {
            uiModel = when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // Play analytics fire only when the response carries an attempt.
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    courseElement = response.courseElement as CourseElementEntity.Question.Order
                    canEditAnswer = response.canEditAnswer
                    // The mapped items seed items, so sending without any reordering submits the
                    // initial order.
                    uiModelMapper.map(
                        element = courseElement,
                        canEditAnswer = response.canEditAnswer,
                    ).also { items = it.items }
                }

                is GetCourseElementInteractor.Response.Failure ->
                    mapError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    private fun mapError(errorStringRes: Int, errorLevel: ErrorLevel) =
        OrderQuestionContract.UiModel.Error(
            placeholderContent = errorMapper.mapPlaceholder(
                errorStringRes = errorStringRes,
                errorLevel = errorLevel,
                navigator = navigator,
            ) { start(courseElementId, startRequest) },
        )

    override fun onItemOrderChange(items: List<OrderQuestionContract.UiModel.Content.Item>) {
        // Replaces the whole list, so the view must pass the full current order.
        this.items = items
    }

    override fun onSendAnswer() {
        // For example, if the view order has originalIndex values [2, 0, 1], the answer's ordered
        // list is [1, 2, 0].
        buildAnswer()?.let { answer ->
            launch {
                when (val response = sendAnswer.execute(answer)) {
                    is SendUserAnswerInteractor.Response.Success -> onAnswerSent()
                    is SendUserAnswerInteractor.Response.Failure ->
                        uiModel = mapError(response.error.toStringRes(), response.error.errorLevel)
                }
            }
        }
    }

    private fun onAnswerSent() {
        canEditAnswer = false
        showAnsweredQuestion()
        // The navigator is called only after the locked model has been pushed to the view.
        navigator.onQuestionAnswered(courseElementId)
    }

    /**
     * Acts only while Content is shown and leaves Loading or Error as they are. It disables every
     * item and turns editing off.
     */
    private fun showAnsweredQuestion() {
        (uiModel as? OrderQuestionContract.UiModel.Content)?.let { content ->
            uiModel = content.copy(
                items = content.items.map { item ->
                    item.copy(enabled = false)
                },
                canEdit = false,
            )
        }
    }

    // For each original index, the position the item currently has in the list (-1 if absent).
    private fun buildAnswer() =
        items?.let { items ->
            AnswerEntity(
                courseElementId = courseElementId,
                content = AnswerEntity.Content.Order(
                    ordered = items.indices.map { order ->
                        items.indexOfFirst { it.originalIndex == order }
                    },
                ),
            )
        }
}
