package com.m360.android.core.stats.core.boundary

import com.m360.android.core.stats.data.api.entity.ApiUserStats
import com.m360.mobile.util.Either

interface StatsRepository {

    /**
     * The trainings the user followed: courses with their attempts, program sessions with the
     * user's progress and last activity.
     */
    fun getUserStats(userId: String): Either<ApiUserStats, Throwable>
}
