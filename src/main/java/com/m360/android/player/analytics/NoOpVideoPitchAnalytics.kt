package com.m360.android.player.analytics

/**
 * Logs nothing: a video pitch viewed alone, outside a course, is not tracked.
 */
class NoOpVideoPitchAnalytics : VideoPitchAnalytics
