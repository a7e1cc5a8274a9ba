package com.m360.android.forum.core.boundary

import com.m360.android.core.utils.cache.CacheContainer
import com.m360.mobile.util.Either

/**
 * Returns an Either holding the group id on success or the error.
 */
interface BestGroupForPublishingRepository : CacheContainer {

    /**
     * Retrieves the Id of the best group to use when a user wants to create a new post
     */
    fun getBestGroupIdForPublishing(): Either<String, Throwable>
}
