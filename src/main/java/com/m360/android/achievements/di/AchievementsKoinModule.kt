package com.m360.android.achievements.di

import androidx.fragment.app.FragmentManager
import com.m360.android.achievements.ui.AchievementSummaryNavigator
import org.koin.dsl.module

/** The app's achievement classes that screens get from Koin. */
val achievementsAndroidModule = module {
    factory { (fragmentManager: FragmentManager) -> AchievementSummaryNavigator(fragmentManager) }
}
