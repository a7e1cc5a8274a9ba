package com.m360.android.navigation.program.main.model

/**
 * The registration actions of the program's header: a cancel (or free my seat) button when
 * [cancelActionText] is set, a registration text, the primary (request registration) button and
 * the start button.
 */
data class ProgramActions(
    val cancelActionText: String?,
    val registrationText: CharSequence?,
    val showPrimaryAction: Boolean,
    val showStartAction: Boolean,
)
