package com.m360.android.search.core.boundary

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import java.io.IOException

interface SearchRepository {
    /**
     * One page (from 0) of the results of [searchString] among the kinds of [filters]; no filter
     * means every kind.
     */
    @Throws(IOException::class)
    suspend fun getResults(searchString: String, page: Int, filters: List<SearchFilter>): SearchResults
}
