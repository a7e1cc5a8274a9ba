package com.m360.android.player.analytics

import com.m360.android.core.amplitude.AmplitudeManager

/**
 * The video pitch analytics of the course player, for the course being played.
 */
class PlayerVideoPitchAnalytics(
    private val amplitudeManager: AmplitudeManager,
    private val courseId: String
) : VideoPitchAnalytics
