/*
 * Holds at most one best group id for publishing in memory. store overwrites it and cleanCache
 * drops it. A read before any store, or after a clean, yields a Failure holding
 * NoSuchElementException instead of null.
 */
package com.m360.android.forum.data.cache

import com.m360.android.forum.core.boundary.WritableBestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

/** Keeps the best group for publishing in memory until the cache is cleaned. */
internal class RamBestGroupForPublishingRepository : WritableBestGroupForPublishingRepository {

    /**
     * Volatile, so a store on one thread is seen by reads on another; each access is a single
     * field read or write, with no lock.
     */
    @Volatile
    private var groupId: String? = null

    override fun getBestGroupIdForPublishing(): Either<String, Throwable> =
        groupId?.let { Success(it) } ?: Failure(NoSuchElementException("No best group for publishing stored"))

    override fun store(groupId: String) {
        this.groupId = groupId
    }

    override fun cleanCache() {
        groupId = null
    }
}
