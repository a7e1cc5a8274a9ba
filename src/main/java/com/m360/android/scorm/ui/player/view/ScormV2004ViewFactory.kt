/*
 * Supplies the SCORM 2004 version of the player. Its script publishes the 2004 call names and
 * points them at the same initialize, terminate, getValue, setValue and commit functions that the
 * page's script must define.
 */
package com.m360.android.scorm.ui.player.view

import android.content.Context
import android.os.Handler
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel

/**
 * SCORM 2004: the package finds its API as window.API_1484_11; forward and close wait for the
 * navigation the page allows.
 */
class ScormV2004ViewFactory(context: Context, handler: Handler) : ScormViewFactory(handler) {

    /**
     * The builder input is the context and the constant 2004 script, the same for every instance.
     */
    override val htmlBuilder = ScormHtmlBuilder(context, API)

    /**
     * Unlike 1.2, forward and close start hidden, while menu and back start shown.
     */
    override val navigationViewDefaultVisibilities = NavigationViewVisibilitiesUiModel(
        isMenuVisible = true,
        isBackVisible = true,
        isForwardVisible = false,
        isCloseVisible = false,
    )

    private companion object {
        // GetLastError always answers "0" and the string calls answer empty. The learner keys use
        // the 2004 data-model names.
        const val API = """
var LEARNER_NAME = "cmi.learner_name", LEARNER_ID = "cmi.learner_id";
window.API_1484_11 = {
  Initialize: initialize, Terminate: terminate, GetValue: getValue, SetValue: setValue,
  Commit: commit, GetLastError: function () { return "0"; },
  GetErrorString: function () { return ""; }, GetDiagnostic: function () { return ""; }
};"""
    }
}
