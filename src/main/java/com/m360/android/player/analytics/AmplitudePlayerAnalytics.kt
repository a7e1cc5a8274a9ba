/*
 * Turns the player's events into Amplitude events: each method builds a property map keyed by the
 * companion's names and passes it with an event name to AmplitudeManager.logEvent. A null optional
 * value such as a program id or progress leaves its key out rather than sending null, and type and
 * success names are sent lowercased.
 */
package com.m360.android.player.analytics

import android.content.Context
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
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

    /**
     * A null programId leaves the program id key out, whereas onPlayTraining always sends one.
     */
    override fun onFinishTraining(courseId: String, programId: String?) {
        amplitudeManager.logEvent(
            EVENT_FINISH_TRAINING,
            buildMap {
                put(PROPERTY_COURSE_ID, courseId)
                programId?.let { put(PROPERTY_PROGRAM_ID, it) }
            }
        )
    }

    override fun onPlayActivity(attempt: AttemptEntity, courseElement: CourseElementEntity) {
        amplitudeManager.logEvent(
            EVENT_PLAY_ACTIVITY,
            buildMap {
                put(PROPERTY_COURSE_ID, attempt.courseId)
                attempt.programId?.let { put(PROPERTY_PROGRAM_ID, it) }
                put(PROPERTY_ACTIVITY_ID, courseElement.id)
                // The type is sent as its enum name in lower case, the same way as the success
                // value below.
                put(PROPERTY_ACTIVITY_TYPE, courseElement.type.name.lowercase())
            }
        )
    }

    /**
     * A question's correction is shown: [placement] is the question's index in the attempt, -1
     * when it is not in it.
     */
    fun onDisplayQuestionCorrection(
        elementType: CourseElementEntity.Type,
        progress: Int?,
        placement: Int,
        courseId: String?,
        sessionId: String,
        success: CorrectionDescriptionSuccess,
    ) {
        amplitudeManager.logEvent(
            EVENT_DISPLAY_CORRECTION,
            buildMap {
                put(PROPERTY_ACTIVITY_TYPE, elementType.name.lowercase())
                // A null progress leaves its key out; placement is always sent, including -1.
                progress?.let { put(PROPERTY_PROGRESS, it) }
                put(PROPERTY_PLACEMENT, placement)
                courseId?.let { put(PROPERTY_PROGRAM_ID, it) }
                put(PROPERTY_COURSE_ID, sessionId)
                // Lowercased enum name: WAITING_CORRECTION is sent as waiting_correction, TRUE as
                // true.
                put(PROPERTY_SUCCESS, success.name.lowercase())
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

    /**
     * These strings are the event and property names as Amplitude receives them; renaming one
     * changes the name under which later events are logged.
     */
    private companion object {
        const val EVENT_PLAY_TRAINING = "play training"
        const val EVENT_FINISH_TRAINING = "finish training"
        const val PROPERTY_COURSE_ID = "course id"
        const val PROPERTY_PROGRAM_ID = "program id"
        const val EVENT_PLAY_ACTIVITY = "play activity"
        const val EVENT_DISPLAY_CORRECTION = "display question correction"
        const val PROPERTY_ACTIVITY_ID = "activity id"
        const val PROPERTY_ACTIVITY_TYPE = "activity type"
        const val PROPERTY_PROGRESS = "progress"
        const val PROPERTY_PLACEMENT = "placement"
        const val PROPERTY_SUCCESS = "success"
    }
}
