/*
 * Serves the best group id from a writable cache, falls back to a source repository on a miss, and
 * stores successful results. A generation counter, raised by cleanCache, stops a fetch that
 * overlaps a clear from writing a stale id back.
 */
package com.m360.android.forum.data.cache

import com.m360.android.core.utils.cache.CacheContainer
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.android.forum.core.boundary.WritableBestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow

internal class CachedBestGroupForPublishingRepository(
    private val cache: WritableBestGroupForPublishingRepository,
    private val source: BestGroupForPublishingRepository,
) : BestGroupForPublishingRepository, CacheContainer {
    /**
     * Volatile, so the unlocked read at the start of a fetch sees the latest clear.
     */
    @Volatile
    private var generation = 0

    override fun getBestGroupIdForPublishing(): Either<String, Throwable> {
        return when (val cached = cache.getBestGroupIdForPublishing()) {
            is Either.First -> Success(cached.value)
            is Either.Second -> {
                val startGeneration = generation
                return runCatching {
                    val id = source.getBestGroupIdForPublishing()
                    // The check and the store share the lock with cleanCache: a fetch that starts
                    // at generation 3 and finishes after a clear has moved it to 4 returns its id
                    // but does not cache it.
                    synchronized(this) {
                        if (id is Either.First && generation == startGeneration) cache.store(id.value)
                    }
                    // A failed lookup throws here, and runCatching turns it, like any exception
                    // from the source or cache, into Failure.
                    id.getOrThrow()
                }.fold(
                    onSuccess = { Success(it) },
                    onFailure = { Failure(it) },
                )
            }
        }
    }

    override fun cleanCache() {
        synchronized(this) {
            generation++
            cache.cleanCache()
        }
        source.cleanCache()
    }
}
