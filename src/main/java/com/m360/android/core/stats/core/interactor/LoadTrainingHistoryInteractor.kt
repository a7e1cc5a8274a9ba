/*
 * Builds the user's training history on the IO dispatcher. load() resolves the account user and
 * fetches that user's stats, then toTrainings filters, orders and converts them, loading all
 * authors in one batch.
 */
package com.m360.android.core.stats.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.stats.core.boundary.StatsRepository
import com.m360.android.core.stats.data.api.entity.ApiUserStats
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The signed-in user's trainings: program sessions first, the most recently active first, then the
 * courses the user made an attempt at. Authors that can't be loaded are left blank.
 */
class LoadTrainingHistoryInteractor @Inject constructor(
    private val statsRepository: StatsRepository,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
) {
    /**
     * Failure carries no cause, so a missing account user and a failed stats call look alike.
     */
    sealed class Response {
        data class Success(val trainings: List<HistoryTraining>) : Response()
        object Failure : Response()
    }

    suspend fun load(): Response = withContext(Dispatchers.IO) {
        // Without an account user, the stats are never requested.
        val userId = when (val user = accountRepository.getAccountUser()) {
            is Either.First -> user.value.id
            is Either.Second -> return@withContext Response.Failure
        }
        when (val stats = statsRepository.getUserStats(userId)) {
            is Either.First -> Response.Success(toTrainings(stats.value, userId))
            is Either.Second -> Response.Failure
        }
    }

    private fun toTrainings(stats: ApiUserStats, userId: String): List<HistoryTraining> {
        // Ids of the courses the user attempted; attempts without a course are dropped, and
        // repeated attempts collapse in the set.
        val attemptedCourses = stats.attempts.mapNotNull { it.course }.toSet()
        // Puts this user's newest activity first, and programs without stats count as 0. For
        // example, activities of 2000, none and 1000 ms order as 2000, 1000, none, and equal keys
        // keep the API's order.
        val programs = stats.programs
            .sortedByDescending { stats.userProgramStats[it.id]?.get(userId)?.lastActivity?.millis ?: 0L }
        val courses = stats.courses.filter { it.id in attemptedCourses }
        // One lookup covers all distinct author ids; an author missing from the result, or whose
        // entry is not Either.First, leaves author null.
        val authors = userRepository.getUsers((programs.map { it.author } + courses.map { it.author }).toSet())
        return programs.map {
            HistoryTraining(
                id = it.id,
                trainingType = HistoryTraining.Type.PROGRAM,
                name = it.name,
                authorId = it.author,
                author = (authors[it.author] as? Either.First)?.value,
                progress = Progress.Factory.newInstanceFromProgram(it.userProgresses[userId]),
                isMobileFriendly = true,
            )
        } + courses.map {
            // Courses get no progress here, so they show as not started, and an unknown
            // mobileFriendly counts as false.
            HistoryTraining(
                id = it.id,
                trainingType = HistoryTraining.Type.COURSE,
                name = it.name,
                authorId = it.author,
                author = (authors[it.author] as? Either.First)?.value,
                progress = Progress.Factory.newInstance(null),
                isMobileFriendly = it.isMobileFriendly ?: false,
            )
        }
    }
}
