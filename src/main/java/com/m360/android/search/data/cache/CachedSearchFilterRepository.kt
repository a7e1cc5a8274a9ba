/*
 * Holds the chosen filters in memory, in a single field. The whole list is replaced on each write
 * and is never changed in place.
 */
package com.m360.android.search.data.cache

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import javax.inject.Inject

/**
 * The filters chosen, kept in memory for the life of the app.
 */
class CachedSearchFilterRepository @Inject constructor() : SearchFilterRepository {

    /**
     * Volatile, so a choice written on one thread is seen by searches that read it on the IO
     * dispatcher.
     */
    @Volatile
    private var selected: List<SearchFilter> = emptyList()

    override fun getAllFilters(): List<SearchFilter> = SearchFilter.values().toList()

    override fun getSelectedFilters(): List<SearchFilter> = selected

    override fun setSelectedFilters(filters: List<SearchFilter>) {
        // Keeps the choice in enum declaration order, with no duplicates. For example, [USERS,
        // PROGRAMS, USERS] is stored as [PROGRAMS, USERS].
        selected = getAllFilters().filter { it in filters }
    }
}
