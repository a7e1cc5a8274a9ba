/*
 * Runs one page of a search on the IO dispatcher, using whatever filters the filter repository
 * holds at that moment. An IOException comes back as Failure; any other exception propagates.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchResults
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches with the filters the user chose.
 */
class SearchInteractor @Inject constructor(
    private val searchRepository: SearchRepository,
    private val filterRepository: SearchFilterRepository,
) {
    sealed class Response {
        /**
         * isFiltered is true when at least one filter was chosen. The results pass through from
         * the repository unchanged.
         */
        data class Success(val results: SearchResults, val isFiltered: Boolean) : Response()
        object Failure : Response()
    }

    suspend fun search(query: String, page: Int): Response = withContext(Dispatchers.IO) {
        // The filters are read on every call, so a change applies from the next request on, even
        // for later pages of the same query.
        val filters = filterRepository.getSelectedFilters()
        try {
            Response.Success(searchRepository.getResults(query, page, filters), filters.isNotEmpty())
        } catch (e: IOException) {
            Response.Failure
        }
    }
}
