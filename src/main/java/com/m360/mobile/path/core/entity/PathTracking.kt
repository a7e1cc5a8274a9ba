/*
 * Models one learner's tracking of a path: overall status, enrollment and progress, with one
 * StepTracking per step carrying its own status, progress and accessibility.
 */
package com.m360.mobile.path.core.entity

data class PathTracking(
    val pathId: String,
    val learnerId: String,
    val status: Status,
    val isEnrolled: Boolean,
    val progress: Int,
    val stepTrackings: List<StepTracking>
) {
    /**
     * Only Completed counts; OnTime and Late both give false.
     */
    val isCompleted: Boolean = status == Status.Completed

    data class Step(val type: Path.Step.Type, val id: String, val sessionId: String?, val isOptional: Boolean)

    data class StepTracking(val step: Step, val status: Status, val progress: Int, val accessibility: Accessibility) {
        val isCompleted: Boolean = status == Status.Completed
        /**
         * Every value other than Accessible, Unknown included, makes this false.
         */
        val isAccessible: Boolean = accessibility == Accessibility.Accessible
    }

    enum class Status {
        OnTime, Completed, Late
    }

    enum class Accessibility {
        Accessible, Linearity, NoSession, NotEnrolled, Unknown
    }
}
