/*
 * Fetches a user's achievements from the API and stores each one with its sync time as it is
 * turned into the domain type. When the API fails, the rows stored earlier for that user are read
 * back instead, ordered by index. Only when no rows are stored does the API's failure reach the
 * caller. Updates go through the same store step, so the table keeps what the API last returned.
 */
package com.m360.mobile.achievements.data

import com.m360.mobile.achievements.core.boundary.AchievementRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.data.api.AchievementApi
import com.m360.mobile.achievements.data.api.ApiAchievement
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.achievements.DbAchievement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.map

/**
 * Achievements from the API, stored in the shared database under their user.
 */
class AchievementRepositoryImpl(
    private val api: AchievementApi,
    database: M360Database,
) : AchievementRepository {

    private val queries = database.achievementQueries

    override suspend fun getAchievements(userId: String): Either<List<Achievement>, Throwable> =
        when (val outcome = api.getAchievements(userId)) {
            is Either.First -> Success(outcome.value.map { store(userId, it) })
            is Either.Second -> {
                val stored = queries.getAchievements(userId).executeAsList()
                // An empty table gives back the API failure rather than an empty success, so the
                // list presenter shows Error instead of an empty list.
                if (stored.isEmpty()) outcome else Success(stored.sortedBy { it.mIndex }.map { it.toAchievement() })
            }
        }

    /**
     * The type goes to the API in lower case, so COURSES_PLAYED becomes courses_played, and the
     * reply is stored under the given userId.
     */
    override suspend fun updateAchievement(userId: String, type: Achievement.Type): Either<Achievement, Throwable> =
        api.updateAchievement(type.name.lowercase()).map { store(userId, it) }

    private fun store(userId: String, achievement: ApiAchievement): Achievement {
        queries.insert(
            userId = userId,
            mIndex = achievement.index.toLong(),
            type = achievement.type.uppercase(),
            status = achievement.status.uppercase(),
            score = achievement.score.toLong(),
            targetScore = achievement.targetScore.toLong(),
            syncedAt = System.currentTimeMillis(),
        )
        // Upper-casing the API strings makes them match the enum names. A type or status with no
        // matching constant makes valueOf throw, and by then the row has already been inserted.
        return Achievement(
            index = achievement.index,
            type = Achievement.Type.valueOf(achievement.type.uppercase()),
            status = Achievement.Status.valueOf(achievement.status.uppercase()),
            score = achievement.score,
            targetScore = achievement.targetScore,
        )
    }

    /**
     * Stored rows already hold upper-case names, so valueOf reads them as they are, and the Long
     * columns narrow back to Int.
     */
    private fun DbAchievement.toAchievement() = Achievement(
        index = mIndex.toInt(),
        type = Achievement.Type.valueOf(type),
        status = Achievement.Status.valueOf(status),
        score = score.toInt(),
        targetScore = targetScore.toInt(),
    )
}
