/*
 * Loads one page of a feed and attaches to each entry what it names. The repository's page goes to
 * FeedDependencyLoader, then the page and its dependencies go to FatFeedItemMapper. A failed page
 * becomes Response.Failure, and no dependency lookups run.
 */
package com.m360.android.feed.core.interactor

import com.m360.android.feed.core.boundary.FeedRepository
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.mobile.util.Either

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFeedInteractor @Inject constructor(
    private val feedRepository: FeedRepository,
    private val dependencyLoader: FeedDependencyLoader,
    private val fatFeedItemMapper: FatFeedItemMapper,
) {

    /**
     * The page of the feed after the entry [Request.before] (the first page when null), each
     * entry with its dependencies.
     */
    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        // The whole chain runs on the IO dispatcher, since the repository and loader calls don't
        // suspend.
        when (val page = feedRepository.getFeed(request.source, request.before)) {
            is Either.First -> {
                val dependencies = dependencyLoader.load(page.value.items)
                // hasMore passes through unchanged from the repository's page.
                Response.Success(fatFeedItemMapper.map(page.value.items, dependencies), page.value.hasMore)
            }
            is Either.Second -> Response.Failure(page.value)
        }
    }

    data class Request(val source: FeedSource, val before: String?)

    sealed class Response {
        data class Success(val items: List<FatFeedItem>, val hasMore: Boolean) : Response()
        data class Failure(val error: Throwable) : Response()
    }
}
