package com.m360.android.core.amplitude

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

/**
 * The app's one Amplitude client, started by the application; the analytics classes log their
 * events through it.
 */
object AmplitudeManager {

    val amplitude: AmplitudeClient = Amplitude.getInstance()

    /** The signed-in user the events are logged for, or null while Amplitude knows of none. */
    var userId: String?
        get() = amplitude.userId
        set(value) {
            amplitude.setUserId(value)
        }

    fun logEvent(event: String, properties: Map<String, Any> = emptyMap()) {
        amplitude.logEvent(event, JSONObject(properties))
    }
}
