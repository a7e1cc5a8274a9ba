/*
 * Removes a like from one feed entry through the backend, on the IO dispatcher, and returns either
 * success or the error as an Either.
 */
package com.m360.android.feed.core.interactor

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.mobile.util.Either

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlikeInteractor @Inject constructor(
    private val backend: Service360Interface,
) {

    /**
     * Takes back the signed-in user's like of the entry [likeId] of [likeCollection].
     */
    suspend fun unlike(likeId: String, likeCollection: String): Either<Unit, Throwable> = withContext(Dispatchers.IO) {
        // Mirrors LikeInteractor: the collection comes first, then the id.
        backend.unlike(likeCollection, likeId).executeToOutcome()
    }
}
