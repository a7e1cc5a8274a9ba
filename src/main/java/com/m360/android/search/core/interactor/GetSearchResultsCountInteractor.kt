package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * How many results a search would give with the filters given; null when it can't be known.
 */
class GetSearchResultsCountInteractor @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    suspend fun getCount(query: String, filters: List<SearchFilter>): Int? = withContext(Dispatchers.IO) {
        try {
            searchRepository.getResults(query, 0, filters).count
        } catch (e: IOException) {
            null
        }
    }
}
