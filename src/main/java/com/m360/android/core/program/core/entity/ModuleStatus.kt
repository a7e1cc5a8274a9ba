/*
 * Where a user stands on one module; getModuleStatus returns exactly one of these.
 */
package com.m360.android.core.program.core.entity

enum class ModuleStatus {
    PLAYABLE,
    REPLAYABLE,
    NOT_STARTED,
    BLOCKED,
    WAITING_CORRECTION,
    WAITING_PREV_MODULE_CORRECTION,
    WAITING_ASSESSMENT,
    WAITING_EMAIL,
}
