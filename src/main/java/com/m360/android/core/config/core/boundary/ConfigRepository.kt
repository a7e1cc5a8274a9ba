package com.m360.android.core.config.core.boundary

/**
 * Switches the app reads from its remote configuration.
 */
interface ConfigRepository {
    /** Linker questions are answered by swiping rather than by picking from lists. */
    val useSwipeLinkerUi: Boolean
}
