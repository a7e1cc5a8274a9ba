/*
 * Fetches a user's stats from the backend and lets executeToOutcome turn the call into an Either,
 * with the parsed stats as First and the error as Second.
 */
package com.m360.android.core.stats.data.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.android.core.stats.core.boundary.StatsRepository
import com.m360.android.core.stats.data.api.entity.ApiUserStats
import com.m360.mobile.util.Either
import javax.inject.Inject

class NetworkStatsRepository @Inject constructor(
    private val backend: Service360Interface,
) : StatsRepository {

    override fun getUserStats(userId: String): Either<ApiUserStats, Throwable> =
        backend.getUserStats(userId).executeToOutcome()
}
