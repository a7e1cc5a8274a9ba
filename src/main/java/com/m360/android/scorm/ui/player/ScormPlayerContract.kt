/*
 * Splits the SCORM player into a view and a presenter. The activity forwards page events (init,
 * commit, resource request, finish) and close requests to the Presenter. The presenter answers
 * through View calls that show the package, load a resource, report an error, ask for confirmation
 * or close the screen.
 */
package com.m360.android.scorm.ui.player

import androidx.annotation.StringRes
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.android.scorm.ui.player.model.ScormPlayerParams

interface ScormPlayerContract {

    interface View {
        fun showScorm(attemptId: String, scormAttempt: ScormAttempt, iFrameBaseUrl: String)
        fun setNavigationViewVisibilities(viewVisibilities: NavigationViewVisibilitiesUiModel)
        fun loadResource(resourcePath: String)
        fun showError(error: ScormError)
        fun showCloseConfirmPopup()
        /**
         * The presenter passes isAttemptClosedInPlayer from the stop interactor's success response
         * here.
         */
        fun finish(isScormFinishedInPlayer: Boolean)
        fun finishWithError(@StringRes error: Int)
        fun finishAlreadyCompleted()
    }

    interface Presenter {
        fun start(params: ScormPlayerParams)
        fun stop()
        fun onForceClose()
        fun onScormInit()
        fun onScormCommit(data: String)
        fun onScormRequest(path: String, activityId: String)
        fun onScormFinish()
    }
}
