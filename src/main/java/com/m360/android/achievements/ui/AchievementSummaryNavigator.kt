package com.m360.android.achievements.ui

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.m360.android.achievements.ui.summary.AchievementsSummaryFragment

/**
 * Puts a user's achievements summary in a container of the screen, with the button that opens
 * the whole list.
 */
class AchievementSummaryNavigator(private val fragmentManager: FragmentManager) {
    fun navigateToAchievementsSummary(@IdRes containerId: Int, userId: String) {
        fragmentManager.beginTransaction()
            .replace(containerId, AchievementsSummaryFragment.newInstance(userId, isActionable = true, isDenseLayout = false))
            .commitAllowingStateLoss()
    }
}
