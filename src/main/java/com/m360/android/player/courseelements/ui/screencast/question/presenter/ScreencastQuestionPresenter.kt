/*
 * Loads a screencast question in a coroutine on the injected UI scope and drives its view through
 * Loading, then either Content or Error. The two start methods differ only in the request they
 * build. start runs the interactor, reports play analytics when the response carries an attempt,
 * and hands the element and the learner's answer to ScreencastQuestionUiModelMapper. A failure, or
 * a success whose element is not a screencast question, becomes an Error placeholder whose retry
 * action runs the same request again.
 */
package com.m360.android.player.courseelements.ui.screencast.question.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows a screencast question and, once the learner sent it from a computer, the recording. */
internal class ScreencastQuestionPresenter @Inject constructor(
    private val view: ScreencastQuestionContract.View,
    uiScope: CoroutineScope,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val mapper: ScreencastQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val analytics: PlayerAnalytics,
) : ScreencastQuestionContract.Presenter, CoroutineScope by uiScope {

    override fun startWithAttempt(elementId: String) =
        start(GetCourseElementInteractor.Request.FromCurrentAttempt(elementId))

    override fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type) =
        start(GetCourseElementInteractor.Request.WithoutAttempt(courseId, elementId, elementType))

    /**
     * Each call launches a new coroutine on the UI scope.
     */
    private fun start(request: GetCourseElementInteractor.Request) {
        launch {
            // Loading is set before the suspending call, so a retry from the Error placeholder
            // first shows the loading state.
            view.setUiModel(ScreencastQuestionContract.UiModel.Loading)
            view.setUiModel(
                when (val response = getCourseElement.execute(request)) {
                    is GetCourseElementInteractor.Response.Success -> {
                        // Analytics are reported only when the response includes an attempt, which
                        // happens before the element's type is checked.
                        response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                        (response.courseElement as? CourseElementEntity.Question.Screencast)
                            ?.let { mapper.map(it, response.userAnswer) }
                            ?: mapError(request, R.string.error_failed_to_get_course_element, ErrorLevel.MAJOR)
                    }
                    is GetCourseElementInteractor.Response.Failure ->
                        mapError(request, response.error.toStringRes(), response.error.errorLevel)
                }
            )
        }
    }

    /**
     * error is a string resource id. The retry lambda captures request, so retrying repeats the
     * same kind of load, either from the current attempt or without one.
     */
    private fun mapError(request: GetCourseElementInteractor.Request, error: Int, errorLevel: ErrorLevel) =
        ScreencastQuestionContract.UiModel.Error(errorMapper.mapPlaceholder(error, errorLevel, navigator) { start(request) })
}
