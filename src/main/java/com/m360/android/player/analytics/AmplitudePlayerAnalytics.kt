package com.m360.android.player.analytics

import android.content.Context
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import javax.inject.Inject

/**
 * Logs to Amplitude the trainings started and finished and the corrections shown.
 */
class AmplitudePlayerAnalytics @Inject constructor(
    context: Context,
    private val amplitudeManager: AmplitudeManager
) : PlayerAnalytics {

    override fun onPlayTraining(courseId: String, programId: String) {
        amplitudeManager.logEvent(
            EVENT_PLAY_TRAINING,
            mapOf(PROPERTY_COURSE_ID to courseId, PROPERTY_PROGRAM_ID to programId)
        )
    }

    override fun onFinishTraining(courseId: String, programId: String?) {
        amplitudeManager.logEvent(
            EVENT_FINISH_TRAINING,
            buildMap {
                put(PROPERTY_COURSE_ID, courseId)
                programId?.let { put(PROPERTY_PROGRAM_ID, it) }
            }
        )
    }

    /**
     * How an answer shown in a correction fared: a poll has no right answer, an open answer may
     * wait for a trainer's correction.
     */
    enum class CorrectionDescriptionSuccess {
        TRUE,
        FALSE,
        POLL,
        WAITING_CORRECTION,
    }

    private companion object {
        const val EVENT_PLAY_TRAINING = "play training"
        const val EVENT_FINISH_TRAINING = "finish training"
        const val PROPERTY_COURSE_ID = "course id"
        const val PROPERTY_PROGRAM_ID = "program id"
    }
}
