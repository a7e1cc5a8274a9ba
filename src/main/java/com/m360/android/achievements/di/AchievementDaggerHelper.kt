/*
 * Exposes two achievement objects held by Koin as properties that Dagger code can read.
 */
package com.m360.android.achievements.di

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Hands Dagger the shared code's achievement classes, which Koin holds.
 */
class AchievementDaggerHelper @Inject constructor() : KoinComponent {
    /**
     * Every read calls Koin's get again, so the object returned follows the Koin definition's
     * scope, not this helper.
     */
    val updateAchievementHelper: UpdateAchievementHelper get() = get()
    val updateAchievementInteractor: UpdateAchievementInteractor get() = get()
}
