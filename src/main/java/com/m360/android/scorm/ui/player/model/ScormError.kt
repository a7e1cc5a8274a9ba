package com.m360.android.scorm.ui.player.model

/**
 * Why the player could not open a package; the player shows the name.
 */
enum class ScormError {
    NO_PACKAGE,
    NO_ATTEMPT,
    NETWORK,
}
