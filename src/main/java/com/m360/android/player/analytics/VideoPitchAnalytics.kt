package com.m360.android.player.analytics

/**
 * The analytics of a video pitch question: the player's own, or none where the question is
 * viewed outside the player.
 */
interface VideoPitchAnalytics
