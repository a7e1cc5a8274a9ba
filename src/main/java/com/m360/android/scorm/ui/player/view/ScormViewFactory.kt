package com.m360.android.scorm.ui.player.view

import android.os.Handler
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel

/**
 * What the player needs for one SCORM edition: the page, the scripts that drive it, the receiver
 * of what it reports and the buttons shown before the page says which navigation it allows.
 */
abstract class ScormViewFactory(private val handler: Handler) {

    val commandFactory = ScormCommandFactory()

    abstract val htmlBuilder: ScormHtmlBuilder

    abstract val navigationViewDefaultVisibilities: NavigationViewVisibilitiesUiModel

    fun newJavascriptReceiver(listener: ScormListener): ScormJavascriptReceiver = ScormJavascriptReceiver(listener, handler)
}
