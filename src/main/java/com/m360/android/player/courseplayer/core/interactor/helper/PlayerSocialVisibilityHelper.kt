/*
 * Decides whether social actions are allowed for a course element by combining the attempt mode's
 * setting, the course's discussion setting and the element type.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import javax.inject.Inject

class PlayerSocialVisibilityHelper @Inject constructor(
    private val courseRepository: CourseRepository,
    private val playerRepository: CoursePlayerRepository
) {

    fun isSocialActionsEnabled(
        elementId: String,
        elementType: CourseElementEntity.Type? = null,
        courseId: String? = null,
    ): Boolean {
        val attempt = playerRepository.attempt
        // Explicit arguments win over the current attempt; if neither supplies the type or the
        // course id, the result is false.
        val type = elementType
            ?: attempt?.getElement(elementId)?.type
            ?: return false
        val id = courseId
            ?: attempt?.courseId
            ?: return false

        // A missing attempt, mode or course counts as enabled, so only an explicit false disables.
        val socialActionsEnabled = attempt?.mode?.isSocialActionsEnabled ?: true
        val socialDiscussion = courseRepository.getCourse(id, false)?.socialDiscussion ?: true

        return socialDiscussion && socialActionsEnabled && type != CourseElementEntity.Type.POLL
    }
}
