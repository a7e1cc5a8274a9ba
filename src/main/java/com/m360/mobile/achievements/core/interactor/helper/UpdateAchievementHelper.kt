package com.m360.mobile.achievements.core.interactor.helper

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor

/**
 * Reports what the user did to the achievements; a failure leaves what the caller does unchanged.
 */
class UpdateAchievementHelper(private val interactor: UpdateAchievementInteractor) {
    suspend fun update(type: Achievement.Type) {
        interactor.execute(type)
    }
}
