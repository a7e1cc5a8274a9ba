/*
 * Reads a page of a feed from the network. It picks the endpoint for the feed source, runs the
 * call, maps the entries with ApiFeedMapper and judges from the page's length whether older
 * entries remain.
 */
package com.m360.android.feed.data.api

import com.m360.android.core.network.executeToOutcome
import com.m360.android.feed.core.boundary.FeedRepository
import com.m360.android.feed.core.entity.FeedPage
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.data.api.mapper.ApiFeedMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

import javax.inject.Inject

class NetworkFeedRepository @Inject constructor(
    private val feedApi: FeedApi,
    private val apiFeedMapper: ApiFeedMapper,
) : FeedRepository {

    override fun getFeed(source: FeedSource, before: String?): Either<FeedPage, Throwable> {
        // The main feed has its own endpoint; the other three sources share one, keyed by
        // collection name and id.
        val call = when (source) {
            FeedSource.Main -> feedApi.getMainFeed(before, PAGE_SIZE)
            is FeedSource.Program -> feedApi.getFeed(PROGRAMS, source.programId, before, PAGE_SIZE)
            is FeedSource.Group -> feedApi.getFeed(GROUPS, source.groupId, before, PAGE_SIZE)
            is FeedSource.User -> feedApi.getFeed(USERS, source.userId, before, PAGE_SIZE)
        }
        // With PAGE_SIZE 20, a reply of 20 entries gives hasMore true and one of 13 gives false. A
        // last page of exactly 20 reports more, and the next request then gets an empty page.
        return when (val items = call.executeToOutcome()) {
            is Either.First -> Success(FeedPage(apiFeedMapper.map(items.value), items.value.size == PAGE_SIZE))
            is Either.Second -> Failure(items.value)
        }
    }

    private companion object {
        /** A page shorter than this is the last one. */
        const val PAGE_SIZE = 20
        const val PROGRAMS = "programs"
        const val GROUPS = "groups"
        const val USERS = "users"
    }
}
