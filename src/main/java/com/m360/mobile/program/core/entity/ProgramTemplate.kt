package com.m360.mobile.program.core.entity

import com.m360.mobile.training.core.entity.TrainingDuration

/**
 * A program as its author designed it; learners follow it through its sessions.
 */
data class ProgramTemplate(
    val id: String,
    val companyId: String,
    val authorId: String?,
    val name: String,
    val duration: TrainingDuration?,
)
