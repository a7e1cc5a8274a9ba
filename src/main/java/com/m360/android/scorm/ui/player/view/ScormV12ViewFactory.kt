/*
 * Supplies the SCORM 1.2 version of the player. The script given to the HTML builder publishes the
 * 1.2 call names and points each one at the functions initialize, terminate, getValue, setValue
 * and commit, which the page's script must define.
 */
package com.m360.android.scorm.ui.player.view

import android.content.Context
import android.os.Handler
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel

/**
 * SCORM 1.2: the package finds its API as window.API; 1.2 has no sequencing, so every button shows.
 */
class ScormV12ViewFactory(context: Context, handler: Handler) : ScormViewFactory(handler) {

    /**
     * Every instance gets the same builder input: the context and the constant script below.
     */
    override val htmlBuilder = ScormHtmlBuilder(context, API)

    /**
     * All four buttons start visible.
     */
    override val navigationViewDefaultVisibilities = NavigationViewVisibilitiesUiModel(
        isMenuVisible = true,
        isBackVisible = true,
        isForwardVisible = true,
        isCloseVisible = true,
    )

    private companion object {
        // The three error calls always answer "0" or an empty string. LEARNER_NAME and LEARNER_ID
        // hold the 1.2 data-model keys for the learner.
        const val API = """
var LEARNER_NAME = "cmi.core.student_name", LEARNER_ID = "cmi.core.student_id";
window.API = {
  LMSInitialize: initialize, LMSFinish: terminate, LMSGetValue: getValue, LMSSetValue: setValue,
  LMSCommit: commit, LMSGetLastError: function () { return "0"; },
  LMSGetErrorString: function () { return ""; }, LMSGetDiagnostic: function () { return ""; }
};"""
    }
}
