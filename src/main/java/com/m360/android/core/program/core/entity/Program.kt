package com.m360.android.core.program.core.entity

import com.m360.android.core.training.core.entity.Skill
import com.m360.mobile.training.core.entity.TrainingDuration
import org.joda.time.DateTime

/**
 * A program session as stored locally. updatedDate is when it was last written from the API, so it
 * tells how fresh the copy is (syncedAt).
 */
data class Program(
    val id: String,
    val author: String,
    val name: String,
    val description: String?,
    val company: String,
    val mainMediaId: String?,
    val runningState: RunningState,
    val isOpenProgram: Boolean,
    val sharedUsers: List<String>,
    val sharedGroups: List<String>,
    val openUserLimit: Int?,
    val nbOpenUsers: Int,
    val startDate: DateTime,
    val endDate: DateTime,
    val modifiedAt: DateTime,
    val duration: TrainingDuration?,
    val referents: List<String>,
    val groups: List<String>,
    val tutors: List<String>,
    val modules: List<Module>,
    val skills: List<Skill>,
    val downloaded: Boolean,
    val registrationRequestedBy: List<String>,
    val registrationValidationRequired: Boolean,
    val updatedDate: DateTime,
) {
    val syncedAt: DateTime get() = updatedDate

    /**
     * Seats left for open users, or null when the program sets no limit.
     */
    val remainingSeats: Int? get() = openUserLimit?.let { (it - nbOpenUsers).coerceAtLeast(0) }

    enum class RunningState {
        NOT_STARTED,
        RUNNING,
        ENDED,
    }

    /**
     * One step of the program: a course, or an event such as a classroom, a webinar or an email.
     */
    data class Module(
        val id: String?,
        val course: String?,
        val mode: ApiCourseMode?,
        val maxDuration: Int,
        val minDuration: Int,
        val condition: Int,
        val classroomId: String?,
        val classroomSlotId: String?,
        val type: ApiModuleType?,
        val name: String?,
        val description: String?,
        val startDate: DateTime?,
        val endDate: DateTime?,
        val url: String?,
        val address: String?,
        val geocode: Geocode?,
        val message: String?,
        val team: List<String>,
        val canBeOffline: Boolean,
        val medias: List<String>,
    )
}
