/*
 * Sends two kinds of events through AmplitudeManager, each with one property holding an enum
 * constant's name in lower case.
 */
package com.m360.android.core.amplitude

import android.content.Context
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.core.amplitude.model.PushTarget
import javax.inject.Inject

/**
 * Logs the user's moves between the parts of the app and the push messages they open.
 */
class FeatureAnalytics @Inject constructor(
    context: Context,
    private val amplitudeManager: AmplitudeManager
) {

    fun onChangeApp(app: ChangeAppHashApp) {
        // For example, SETTINGS is sent as "settings" under the "hash app" property of the "change
        // app" event.
        amplitudeManager.logEvent(EVENT_CHANGE_APP, mapOf(PROPERTY_APP to app.name.lowercase()))
    }

    fun onPushOpened(target: PushTarget) {
        amplitudeManager.logEvent(EVENT_OPEN_PUSH, mapOf(PROPERTY_TARGET to target.name.lowercase()))
    }

    /**
     * These strings are what Amplitude receives, so renaming one logs under a new event or
     * property name.
     */
    private companion object {
        const val EVENT_CHANGE_APP = "change app"
        const val EVENT_OPEN_PUSH = "open push"
        const val PROPERTY_APP = "hash app"
        const val PROPERTY_TARGET = "target"
    }
}
