/*
 * Drives the course player screen through one attempt. start() runs the start interactor, then
 * wires and starts the heartbeat and loads the first page. Each learner action becomes a
 * LoadCoursePlayerInteractor request, and its result becomes the view's ui model. A new load
 * cancels the previous one, so only the latest request reaches the view. isContentShown is shared
 * by load, the failure paths and the heartbeat handler, and it decides whether a failure replaces
 * the pages or appears as a popup. Closing goes through the stop interactor, which may ask the
 * learner to confirm first.
 */
package com.m360.android.player.courseplayer.ui.presenter

import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Request
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.android.player.courseplayer.ui.CoursePlayerContract
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Plays a course: starts the attempt, shows the element the learner asks for (and the course end),
 * keeps the attempt's heartbeat while it is open and closes it when the learner leaves.
 */
class CoursePlayerPresenter @Inject internal constructor(
    private val view: CoursePlayerContract.View,
    @Named("activityScope") private val uiScope: CoroutineScope,
    private val startCoursePlayer: StartCoursePlayerInteractor,
    private val stopCoursePlayer: StopCoursePlayerInteractor,
    private val loadCoursePlayer: LoadCoursePlayerInteractor,
    private val heartbeater: Heartbeater,
    private val uiMapper: CoursePlayerUiModelMapper,
    private val errorMapper: ErrorViewMapper,
    private val params: CoursePlayerContract.StartParams,
    private val linkerAbTestLogger: LinkerAbTestLogger,
) {

    /**
     * The running load, cancelled when a newer request or a heartbeat failure arrives.
     */
    private var loadJob: Job? = null

    /**
     * True once a load has succeeded. It is reset whenever a failure replaces the content, so the
     * next failure replaces it too.
     */
    private var isContentShown = false

    /**
     * Opens the player on [startCourseElementId], or where the learner stopped when null.
     */
    fun start(startCourseElementId: String?) {
        view.setUiModel(CoursePlayerUiModel.Loading)
        uiScope.launch {
            when (val response = startCoursePlayer.execute(StartCoursePlayerInteractor.Request(params.courseId, params.programId))) {
                is StartCoursePlayerInteractor.Response.Success -> {
                    // Set before the heartbeater starts, so the first beat already reports to this
                    // presenter.
                    heartbeater.onFailure = ::onHeartbeatFailure
                    heartbeater.start()
                    // A given element opens as a Chosen request and a null one as Start: "e1"
                    // gives Chosen("e1"), and null gives Start.
                    load(startCourseElementId?.let { Request.Chosen(it) } ?: Request.Start)
                }
                is StartCoursePlayerInteractor.Response.Failure -> view.setUiModel(
                    uiMapper.mapFailure(response.error) { onFailureAction(response.error.errorLevel) { start(startCourseElementId) } }
                )
            }
        }
    }

    fun onQuestionAnswered(courseElementId: String) = load(Request.QuestionAnswered(courseElementId))

    fun onNext(courseElementId: String) = load(Request.Next(courseElementId))

    fun onCourseElementSelected(courseElementId: String) = load(Request.Chosen(courseElementId))

    fun onEndSelected() = load(Request.End)

    fun onClose() = stop(forceClose = false)

    fun onForceClose() = stop(forceClose = true)

    private fun load(request: Request) {
        // Cancelling the previous job stops an older, slower response from overwriting the page
        // the learner asked for last.
        loadJob?.cancel()
        loadJob = uiScope.launch {
            when (val response = loadCoursePlayer.execute(request)) {
                is LoadCoursePlayerInteractor.Response.Success -> {
                    isContentShown = true
                    view.setUiModel(uiMapper.mapContent(response))
                }
                is LoadCoursePlayerInteractor.Response.Failure -> showLoadFailure(request, response)
            }
        }
    }

    /**
     * A critical failure, or any failure before the content shows, replaces the player's content
     * (its action closes the player or retries); the others keep the content and tell the learner
     * in a popup.
     */
    private fun showLoadFailure(request: Request, failure: LoadCoursePlayerInteractor.Response.Failure) {
        // A MAJOR failure on Next after pages were shown keeps the pages and shows a popup. The
        // same failure on the first load shows the failed placeholder instead, and its action
        // retries that same request.
        if (failure.error.errorLevel == ErrorLevel.CRITICAL || !isContentShown) {
            isContentShown = false
            view.setUiModel(uiMapper.mapFailure(failure.error, failure.minDuration) { onFailureAction(failure.error.errorLevel) { load(request) } })
        } else {
            view.showErrorPopup(uiMapper.mapPopup(failure.error, failure.minDuration))
        }
    }

    /**
     * CRITICAL closes the player, and MAJOR shows loading and retries. Any other level makes the
     * action do nothing.
     */
    private fun onFailureAction(errorLevel: ErrorLevel, retry: () -> Unit) {
        when (errorLevel) {
            ErrorLevel.CRITICAL -> onClose()
            ErrorLevel.MAJOR -> {
                view.setUiModel(CoursePlayerUiModel.Loading)
                retry()
            }
            else -> Unit
        }
    }

    /**
     * The attempt can't be played on once it lasted too long or the player lost it: the player
     * shows why and closes on its action.
     */
    private fun onHeartbeatFailure(error: HeartbeatInteractor.Error) {
        val loadError = when (error) {
            HeartbeatInteractor.Error.MAX_DURATION_REACHED -> LoadCoursePlayerInteractor.Error.MAX_DURATION_REACHED
            HeartbeatInteractor.Error.OUTSIDE_OF_PLAYER -> LoadCoursePlayerInteractor.Error.OUTSIDE_OF_PLAYER
            // A single failed beat ends nothing: the heartbeat loop keeps running and the player
            // stays open.
            HeartbeatInteractor.Error.HEARTBEAT_FAILED -> return
        }
        // Stops the beats and any load in flight, so no later result covers the failure
        // placeholder, whose only action closes the player.
        heartbeater.stop()
        loadJob?.cancel()
        isContentShown = false
        view.setUiModel(uiMapper.mapFailure(loadError, null) { onClose() })
    }

    private fun stop(forceClose: Boolean) {
        // forceClose is passed on to the stop interactor. The heartbeat stops only on Success, so
        // a failure or a pending confirmation keeps the attempt beating.
        uiScope.launch {
            when (val response = stopCoursePlayer.execute(StopCoursePlayerInteractor.Request(forceClose))) {
                is StopCoursePlayerInteractor.Response.Success -> {
                    heartbeater.stop()
                    view.close(response.isAttemptClosedInPlayer)
                }
                StopCoursePlayerInteractor.Response.NeedsUserConfirmation -> view.showCloseConfirmPopup()
                StopCoursePlayerInteractor.Response.Failure -> view.showErrorPopup(uiMapper.mapClosePopup())
            }
        }
    }
}
