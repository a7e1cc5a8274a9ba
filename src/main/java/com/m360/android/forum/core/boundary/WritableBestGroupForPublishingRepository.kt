package com.m360.android.forum.core.boundary

/** A local store of the best group for publishing, which a cache layer fills. */
interface WritableBestGroupForPublishingRepository : BestGroupForPublishingRepository {
    fun store(groupId: String)
}
