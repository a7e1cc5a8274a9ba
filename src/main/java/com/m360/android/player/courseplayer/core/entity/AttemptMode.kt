package com.m360.android.player.courseplayer.core.entity

/**
 * How an attempt is played. An active attempt records what the learner does; corrections and
 * social actions (reactions, comments) show only where the mode allows them.
 */
sealed class AttemptMode(
    val isActive: Boolean,
    val isCorrectionsEnabled: Boolean,
    val isSocialActionsEnabled: Boolean,
) {
    /** A course played to learn: corrections after each answer. */
    object Training : AttemptMode(isActive = true, isCorrectionsEnabled = true, isSocialActionsEnabled = true)

    /** A course played to be assessed by an expert: no corrections, no social actions. */
    object Examination : AttemptMode(isActive = true, isCorrectionsEnabled = false, isSocialActionsEnabled = false)

    /** A finished attempt opened again: nothing is recorded, answers show with their corrections. */
    object Review : AttemptMode(isActive = false, isCorrectionsEnabled = true, isSocialActionsEnabled = true)
}
