package com.m360.android.core.program.core.entity

/**
 * Where a user stands in a program: currentModule is an index into the program's modules, equal to
 * their count once the program is completed. attemptIds maps each course id to the user's attempt.
 */
data class ProgramStatus(
    val programId: String,
    val userId: String,
    val currentModule: Int,
    val currentAttemptId: String?,
    val isWaitingCorrection: Boolean,
    val isCompleted: Boolean,
    val attemptIds: Map<String, String>,
)
