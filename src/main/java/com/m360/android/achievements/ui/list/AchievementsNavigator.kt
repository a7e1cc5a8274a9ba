package com.m360.android.achievements.ui.list

import android.app.Activity

/**
 * Where the achievements screen leads: the catalog, to find the trainings that earn them.
 */
interface AchievementsNavigator {
    fun routeToCatalog(activity: Activity)
}
