package com.m360.mobile.achievements.core.boundary

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.Either

interface AchievementRepository {
    /** A user's achievements from the API, kept for later; the kept ones when the API fails. */
    suspend fun getAchievements(userId: String): Either<List<Achievement>, Throwable>

    /** Tells the API the signed-in user did what [type] counts; the achievement as it now stands. */
    suspend fun updateAchievement(userId: String, type: Achievement.Type): Either<Achievement, Throwable>
}
