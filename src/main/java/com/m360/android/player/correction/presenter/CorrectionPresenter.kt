/*
 * Loads the correction for one course element and drives the correction screen through one ui
 * model property whose setter pushes each assignment to the view. start stores the id, shows
 * Loading, then fetches the correction in a coroutine. A failure becomes an Error placeholder
 * whose retry runs start again with the stored id. A success logs an analytics event and then maps
 * the entities to content. onNext passes the stored id to the navigator, so start must run first.
 */
package com.m360.android.player.correction.presenter

import com.m360.android.player.analytics.AmplitudePlayerAnalytics
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.entity.AttemptEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to uiScope makes launch run on that scope, so the fetch uses its
 * dispatcher and is cancelled with it.
 */
class CorrectionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: CorrectionContract.View,
    private val uiModelMapper: CorrectionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCorrection: GetCorrectionInteractor,
    private val analytics: AmplitudePlayerAnalytics
) : CorrectionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Set by start and read by the retry callback and onNext; reading it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseElementId: String

    /**
     * Each assignment, including a repeated Loading on retry, goes to the view through the setter;
     * the initial Loading is not pushed until start assigns it.
     */
    private var uiModel: CorrectionContract.UiModel = CorrectionContract.UiModel.Loading
        set(value) {
            field = value
            view.setUiModel(value)
        }

    override fun start(courseElementId: String) {
        this.courseElementId = courseElementId
        // Shown before the suspending call, so a retry replaces the previous Error with Loading.
        uiModel = CorrectionContract.UiModel.Loading
        launch {
            uiModel = when (val response = getCorrection.execute(GetCorrectionInteractor.Request(courseElementId))) {
                is GetCorrectionInteractor.Response.Failure -> mapError(response)
                is GetCorrectionInteractor.Response.Success -> {
                    // Logged only on success and before mapping, so the event is already sent even
                    // if the mapper then throws.
                    logCorrectionDisplay(
                        response.attempt,
                        response.question,
                        response.userAnswer
                    )
                    uiModelMapper.getCorrectionUiModel(
                        response.question,
                        response.userAnswer,
                        response.correction
                    )
                }
            }
        }
    }

    /**
     * The retry lambda calls start with the stored id, which repeats the whole load-and-map cycle.
     */
    private fun mapError(
        response: GetCorrectionInteractor.Response.Failure
    ): CorrectionContract.UiModel.Error = CorrectionContract.UiModel.Error(
        errorMapper.mapPlaceholder(
            response.error.toStringRes(),
            response.error.errorLevel,
            navigator
        ) { start(courseElementId) }
    )

    override fun onNext() {
        navigator.onNext(
            courseElementId = courseElementId
        )
    }

    private fun logCorrectionDisplay(
        attempt: AttemptEntity,
        courseElement: CourseElementEntity.Question,
        userAnswer: AnswerEntity
    ) {
        // placement is the question's index in the attempt's element list, or -1 when that list
        // holds no equal element.
        analytics.onDisplayQuestionCorrection(
            elementType = courseElement.type,
            progress = attempt.progress,
            placement = attempt.elements.indexOf(courseElement),
            courseId = attempt.programId,
            sessionId = attempt.courseId,
            success = computeAmplitudeSuccess(courseElement, userAnswer)
        )
    }

    /**
     * Checks run in the same order as the mapper's header, so poll wins over correctness and a
     * null isCorrect means waiting; for example, isPoll false with isCorrect false gives FALSE.
     */
    private fun computeAmplitudeSuccess(
        courseElement: CourseElementEntity.Question,
        userAnswer: AnswerEntity
    ) = when {
        courseElement.isPoll -> AmplitudePlayerAnalytics.CorrectionDescriptionSuccess.POLL
        userAnswer.isCorrect == null -> AmplitudePlayerAnalytics.CorrectionDescriptionSuccess.WAITING_CORRECTION
        userAnswer.isCorrect == true -> AmplitudePlayerAnalytics.CorrectionDescriptionSuccess.TRUE
        else -> AmplitudePlayerAnalytics.CorrectionDescriptionSuccess.FALSE
    }
}
