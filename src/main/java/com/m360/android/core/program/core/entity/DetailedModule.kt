package com.m360.android.core.program.core.entity

import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.core.entity.User

/**
 * A program module with what the user needs to see and play it. Course fields are null for a
 * module that is not a course; condition is the minimum score, in percent, a course needs to pass.
 */
data class DetailedModule(
    val position: Int,
    val module: Program.Module,
    val course: Course?,
    val author: User?,
    val attempt: Attempt?,
    val team: List<User>,
    val status: ModuleStatus,
    val progress: Progress,
    val isSucceeded: Boolean,
) {
    val type: ApiModuleType? get() = module.type
    val courseId: String? get() = module.course
    val courseName: String? get() = course?.name
    val courseDuration: Int? get() = course?.duration
    val authorId: String? get() = course?.author
    val authorName: String? get() = author?.name
    val minScoreForSuccess: Int get() = module.condition
    val hasSuccessCondition: Boolean get() = module.condition > 0
    val isEnabled: Boolean get() = status == ModuleStatus.PLAYABLE || status == ModuleStatus.REPLAYABLE
    val canBePlayedOffline: Boolean get() = module.canBeOffline && module.mode != ApiCourseMode.EXAMINATION
}
