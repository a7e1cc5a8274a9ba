/*
 * Passes the repository's answer straight through, so callers get the user's achievements, or the
 * repository's failure unchanged.
 */
package com.m360.mobile.achievements.core.interactor

import com.m360.mobile.achievements.core.boundary.AchievementRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.Either

class GetAchievementsInteractor(private val repository: AchievementRepository) {
    suspend fun execute(userId: String): Either<List<Achievement>, Throwable> = repository.getAchievements(userId)
}
