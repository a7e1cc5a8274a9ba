package com.m360.android.core.amplitude

import javax.inject.Inject

/**
 * The Amplitude events of the forum's likes, posts and replies and of the reactions on
 * elements, for the interactors that take it.
 */
class SocialAnalytics @Inject constructor(
    private val amplitudeManager: AmplitudeManager
)
