package com.m360.android.achievements.analytics

import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.mobile.achievements.core.entity.Achievement

/**
 * Logs the achievements the user acts on, with what they count and the score they aim at.
 */
class AchievementsAnalytics(private val amplitudeManager: AmplitudeManager) {

    fun onAchievementClicked(type: Achievement.Type, target: Int) {
        amplitudeManager.logEvent(
            EVENT_ACHIEVEMENT_CLICKED,
            mapOf(PROPERTY_TYPE to type.name.lowercase(), PROPERTY_TARGET to target)
        )
    }

    private companion object {
        const val EVENT_ACHIEVEMENT_CLICKED = "achievement clicked"
        const val PROPERTY_TYPE = "type"
        const val PROPERTY_TARGET = "target"
    }
}
