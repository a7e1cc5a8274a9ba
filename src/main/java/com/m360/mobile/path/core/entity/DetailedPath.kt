/*
 * Bundles a path with one tracking and lookup maps of the entities its steps refer to, and finds
 * steps and sessions from that tracking.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class DetailedPath(
    val path: Path,
    val tracking: PathTracking,
    val courses: Map<String, Course>,
    val programTemplates: Map<String, ProgramTemplate>,
    val programSessions: Map<String, ProgramSession>,
    val subPaths: Map<String, Path>,
    val users: Map<Id<User>, User>,
) {

    /**
     * Walks the trackings in order and returns the first step that is accessible but not
     * completed, or null when none is.
     */
    val firstAvailableStep get() = tracking.stepTrackings.firstOrNull { it.isAccessible && !it.isCompleted }?.step

    /**
     * Returns the id of the first session built from that template, or null; if several match, the
     * map's iteration order decides.
     */
    fun getProgramSessionId(programTemplateId: String) = programSessions.values.firstOrNull { it.templateId == programTemplateId }?.id

    fun getStepTracking(step: Path.Step) = getStepTracking(step.type, step.id)

    fun getStepTracking(stepType: Path.Step.Type, stepId: String): PathTracking.StepTracking {
        // Matches on both id and type, and throws NoSuchElementException when no tracking matches.
        return tracking.stepTrackings.first { it.step.id == stepId && it.step.type == stepType }
    }
}
