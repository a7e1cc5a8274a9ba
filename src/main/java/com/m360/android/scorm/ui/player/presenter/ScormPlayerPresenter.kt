/*
 * Drives one SCORM attempt from launch to close. start() runs the launch interactor on the
 * activity scope. On success it keeps the attempt id, package id and attempt for the later page
 * callbacks, which return early until those are set. Commits and last-activity changes each
 * replace the stored attempt with their interactor's result under one mutex. Closing goes through
 * the stop interactor, which can answer with a confirmation request instead of closing.
 */
package com.m360.android.scorm.ui.player.presenter

import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.android.player.courseplayer.ui.presenter.Heartbeater
import com.m360.android.scorm.R
import com.m360.android.scorm.core.boundary.ScormServer
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.model.ScormPlayerParams
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Plays a SCORM course: serves the package's files (offline), opens its attempt, keeps the data it
 * commits and the activity it opened last, and closes the player when the package finishes.
 */
class ScormPlayerPresenter @Inject constructor(
    private val view: ScormPlayerContract.View,
    private val stopCoursePlayer: StopCoursePlayerInteractor,
    private val heartbeater: Heartbeater,
    private val launchScorm: LaunchScormInteractor,
    private val updateScormData: UpdateScormDataInteractor,
    private val updateScormLastActivity: UpdateScormLastActivityInteractor,
    private val getScormResource: GetScormResourceInteractor,
    private val scormServer: ScormServer?,
    @Named("activityScope") private val scope: CoroutineScope,
) : ScormPlayerContract.Presenter {

    private var attemptId: String? = null
    private var scormId: String? = null
    private var scormAttempt: ScormAttempt? = null
    /**
     * Serialises the read-update-write of scormAttempt across launched coroutines. Without it, two
     * commits could both start from the same old attempt and one result would be lost.
     */
    private val attemptMutex = Mutex()

    override fun start(params: ScormPlayerParams) {
        scormServer?.start()
        scope.launch {
            when (val response = launchScorm.execute(LaunchScormInteractor.Request(params.courseId, params.programId))) {
                is LaunchScormInteractor.Response.Success -> {
                    attemptId = response.attemptId
                    scormId = response.scormId
                    scormAttempt = response.scormAttempt
                    view.showScorm(response.attemptId, response.scormAttempt, response.iFrameBaseUrl)
                }
                LaunchScormInteractor.Response.AlreadyCompleted -> view.finishAlreadyCompleted()
                is LaunchScormInteractor.Response.Failure -> view.showError(response.error)
            }
        }
    }

    override fun stop() {
        // Stopping here too means a heartbeat started by onScormInit does not outlive the screen,
        // even if the page never reports finish.
        heartbeater.stop()
        scormServer?.stop()
    }

    override fun onScormInit() {
        heartbeater.start()
    }

    override fun onScormCommit(data: String) {
        // Commits that arrive before the launch succeeds are dropped, not queued.
        val attemptId = attemptId ?: return
        scormAttempt ?: return
        scope.launch {
            attemptMutex.withLock {
                // The attempt is reread inside the lock because an update queued earlier may have
                // replaced it while this coroutine waited.
                scormAttempt = updateScormData.execute(attemptId, scormAttempt ?: return@withLock, data)
            }
        }
    }

    override fun onScormRequest(path: String, activityId: String) {
        val attemptId = attemptId ?: return
        val scormId = scormId ?: return
        scormAttempt ?: return
        // The resource loads at once; only the last-activity update waits on the mutex, so a
        // pending commit does not hold up navigation.
        view.loadResource(getScormResource.execute(scormId, path))
        scope.launch {
            attemptMutex.withLock {
                scormAttempt = updateScormLastActivity.execute(attemptId, scormAttempt ?: return@withLock, activityId)
            }
        }
    }

    override fun onScormFinish() = close(forceClose = false)

    override fun onForceClose() = close(forceClose = true)

    /**
     * forceClose is passed to the stop interactor as given. NeedsUserConfirmation leaves the
     * player open behind the popup, and Failure closes it with the close error string.
     */
    private fun close(forceClose: Boolean) {
        scope.launch {
            when (val response = stopCoursePlayer.execute(StopCoursePlayerInteractor.Request(forceClose))) {
                is StopCoursePlayerInteractor.Response.Success -> {
                    heartbeater.stop()
                    view.finish(response.isAttemptClosedInPlayer)
                }
                StopCoursePlayerInteractor.Response.NeedsUserConfirmation -> view.showCloseConfirmPopup()
                StopCoursePlayerInteractor.Response.Failure -> view.finishWithError(R.string.scorm_error_close)
            }
        }
    }
}
