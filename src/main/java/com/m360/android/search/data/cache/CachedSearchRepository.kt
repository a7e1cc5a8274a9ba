package com.m360.android.search.data.cache

import com.m360.android.core.utils.cache.CacheContainer
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.data.api.NetworkSearchRepository
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Keeps each page of results it fetched, so that going back to a search, or counting it, does not
 * call the API again; emptied with the other caches.
 */
class CachedSearchRepository @Inject constructor(
    private val networkRepository: NetworkSearchRepository,
) : SearchRepository, CacheContainer {

    private data class Key(val searchString: String, val page: Int, val filters: Set<SearchFilter>)

    @Volatile
    private var cache = ConcurrentHashMap<Key, SearchResults>()

    override suspend fun getResults(searchString: String, page: Int, filters: List<SearchFilter>): SearchResults {
        val key = Key(searchString, page, filters.toSet())
        // A fetch that ends after the caches are emptied keeps its results in the emptied map.
        val pages = cache
        return pages[key] ?: networkRepository.getResults(searchString, page, filters).also { pages[key] = it }
    }

    override fun cleanCache() {
        cache = ConcurrentHashMap()
    }
}
