package com.m360.android.core.amplitude.model

/**
 * The part of the app a screen belongs to, logged when the user moves into it.
 */
enum class ChangeAppHashApp {
    LOGIN,
    PROFILE,
    PROGRAM,
    SETTINGS,
    GROUP,
    GROUPS,
    ACHIEVEMENTS,
}
