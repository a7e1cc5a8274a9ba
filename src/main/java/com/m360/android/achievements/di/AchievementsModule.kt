/*
 * Binds the two achievement types that Dagger consumers need by reading them from
 * AchievementDaggerHelper.
 */
package com.m360.android.achievements.di

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import dagger.Module
import dagger.Provides

@Module
object AchievementsModule {
    /**
     * These methods carry no scope annotation, so each injection reads the helper's property
     * again.
     */
    @Provides
    fun provideUpdateAchievementHelper(helper: AchievementDaggerHelper): UpdateAchievementHelper =
        helper.updateAchievementHelper

    @Provides
    fun provideUpdateAchievementInteractor(helper: AchievementDaggerHelper): UpdateAchievementInteractor =
        helper.updateAchievementInteractor
}
