/*
 * Sends a like for one feed entry to the backend and returns either success or the error as an
 * Either.
 */
package com.m360.android.feed.core.interactor

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.mobile.util.Either

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeInteractor @Inject constructor(
    private val backend: Service360Interface,
    private val socialAnalytics: SocialAnalytics,
) {

    /**
     * Likes the entry [likeId] of [likeCollection] ("posts", "courses"…) as the signed-in user.
     */
    suspend fun like(likeId: String, likeCollection: String): Either<Unit, Throwable> = withContext(Dispatchers.IO) {
        // Runs inside the IO dispatcher, so the network call leaves the caller's thread. The
        // collection goes first, then the id.
        backend.like(likeCollection, likeId).executeToOutcome()
    }
}
