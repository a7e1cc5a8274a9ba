/*
 * Wraps the two achievement calls on the shared HTTP client, which uses relative paths. Any thrown
 * error becomes a Failure, so callers only ever see an Either. Reading puts the user's id in the
 * path, while an update always posts to users/me.
 */
package com.m360.mobile.achievements.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post

class AchievementApi(private val client: HttpClient) {
    suspend fun getAchievements(userId: String): Either<List<ApiAchievement>, Throwable> = try {
        Success(client.get<List<ApiAchievement>>("users/$userId/achievements"))
    } catch (e: Throwable) {
        Failure(e)
    }

    /** [type]: the achievement's type, lower-case. */
    suspend fun updateAchievement(type: String): Either<ApiAchievement, Throwable> = try {
        Success(client.post<ApiAchievement>("users/me/achievements/$type"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
