/*
 * Drives an area-question screen: it loads a course element through the get interactor, maps it
 * into a UI model, and every assignment to uiModel is pushed straight to the view by its setter.
 * One of the two start methods must run first, because they set the lateinit request and id that
 * retry, save and send later read. Each accepted tap replaces the answer point in the Content
 * model and saves it in a new coroutine. Sending builds the same answer entity and, on success,
 * locks editing and reports to the navigator. All coroutines run in the injected UI scope this
 * class delegates to.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter

import android.graphics.PointF

import com.m360.android.design.AreaImage
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AreaQuestionPresenter @Inject constructor(
  private val view: AreaQuestionContract.View,
  uiScope: CoroutineScope,
  private val uiModelMapper: AreaQuestionUiModelMapper,
  private val errorMapper: CourseElementErrorViewMapper,
  private val navigator: CourseElementContract.Navigator,
  private val getCourseElement: GetCourseElementInteractor,
  private val saveAnswer: SaveUserAnswerInteractor,
  private val sendAnswer: SendUserAnswerInteractor,
  private val analytics: PlayerAnalytics
) : AreaQuestionContract.Presenter, CoroutineScope by uiScope {

  /**
   * Kept so the error placeholder's retry action can replay the same load request.
   */
  private lateinit var startRequest: GetCourseElementInteractor.Request
  private lateinit var courseElementId: String
  /**
   * The setter forwards every assignment to the view, so assigning this property is how the screen
   * changes.
   */
  private var uiModel: AreaQuestionContract.UiModel = AreaQuestionContract.UiModel.Loading
    set(value) {
      field = value
      view.setUiModel(value)
    }
  /**
   * Stays false until a successful load allows editing; it gates taps, saves and sends, and is
   * cleared again after a successful send.
   */
  private var canEditAnswer: Boolean = false

  // -------------------
  // AreaQuestionContract.Presenter interface
  // -------------------

  override fun startWithAttempt(courseElementId: String) {
    startRequest = GetCourseElementInteractor.Request.FromCurrentAttempt(courseElementId)
    start(courseElementId, startRequest)
  }

  override fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type) {
    val request = GetCourseElementInteractor.Request.WithoutAttempt(courseId, elementId, elementType)
    startRequest = request
    start(elementId, request)
  }

  private fun start(elementId: String, request: GetCourseElementInteractor.Request) {
    courseElementId = elementId
    // Retry also comes through here, so a retried load shows Loading again before the result
    // arrives.
    uiModel = AreaQuestionContract.UiModel.Loading

    launch {
      val uiModel = when (val response = getCourseElement.execute(request)) {
        is GetCourseElementInteractor.Response.Success -> {
          response.attempt?.let { attempt -> analytics.onPlayActivity(attempt, response.courseElement) }
          // The cast assumes the loaded element is an area question; any other type throws here.
          val courseElement = response.courseElement as CourseElementEntity.Question.Area
          canEditAnswer = response.canEditAnswer
          uiModelMapper.map(courseElement, response.userAnswer, response.canEditAnswer)
        }
        is GetCourseElementInteractor.Response.Failure -> {
          mapError(stringRes = response.error.toStringRes(), errorLevel = response.error.errorLevel)
        }
      }

      // Qualified so it assigns the property, and so updates the view, rather than the local val
      // of the same name.
      this@AreaQuestionPresenter.uiModel = uiModel
    }
  }

  private fun mapError(stringRes: Int, errorLevel: ErrorLevel): AreaQuestionContract.UiModel.Error {
    // The placeholder's retry action reruns start with the stored id and request.
    return AreaQuestionContract.UiModel.Error(
      errorMapper.mapPlaceholder(stringRes, errorLevel, navigator) { start(courseElementId, startRequest) }
    )
  }

  override fun onAnswerChanged(answer: PointF) {
    if (!canEditAnswer) {
      return
    }

    // Taps are ignored while Loading or an error is shown.
    val content = uiModel as? AreaQuestionContract.UiModel.Content ?: return
    val newAnswer = AreaImage.Answer(answer, uiModelMapper.getAnswerColor())
    // With no stored answer the mapper starts the model's flag at false; copying the presenter's
    // true flag here turns it on once a point exists.
    uiModel = content.copy(areaImage = content.areaImage.copy(answer = newAnswer), canEditAnswer = canEditAnswer)
    // Every change triggers a save, each in its own coroutine.
    saveAnswer()
  }

  private fun saveAnswer() {
    if (!canEditAnswer) {
      return
    }

    launch {
      buildAnswer()?.let { answer -> saveAnswer.execute(answer) }
    }
  }

  override fun onSendAnswer() {
    if (!canEditAnswer) {
      return
    }

    // Nothing is sent unless Content is shown.
    val answerEntity = buildAnswer() ?: return
    launch {
      when (val response = sendAnswer.execute(answerEntity)) {
        is SendUserAnswerInteractor.Response.Success -> onAnswerSent()
        is SendUserAnswerInteractor.Response.Failure -> {
          // A failed send swaps the content for an error placeholder whose retry reloads the
          // element rather than resending.
          uiModel = mapError(stringRes = response.error.toStringRes(), errorLevel = response.error.errorLevel)
        }
      }
    }
  }

  private fun onAnswerSent() {
    // Cleared before notifying the navigator so later taps and sends return early.
    canEditAnswer = false
    (uiModel as? AreaQuestionContract.UiModel.Content)?.let { content ->
      uiModel = content.copy(canEditAnswer = false)
    }

    navigator.onQuestionAnswered(courseElementId)
  }

  private fun buildAnswer(): AnswerEntity? {
    val areaImage = (uiModel as? AreaQuestionContract.UiModel.Content)?.areaImage ?: return null
    val answer = areaImage.answer!!
    // Only the point's x and y are sent; the colour is used only for display.
    val content = AnswerEntity.Content.Area(
      answer = AnswerEntity.Content.Area.Point(
        x = answer.point.x,
        y = answer.point.y
      )
    )
    return AnswerEntity(courseElementId = courseElementId, content = content)
  }
}
