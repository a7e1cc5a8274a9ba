package com.m360.mobile.program.core.entity

/**
 * A run of a program template ([templateId]) that learners are registered to.
 */
data class ProgramSession(
    val id: String,
    val templateId: String?,
    val name: String,
)
