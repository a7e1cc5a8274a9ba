package com.m360.android.search.core.boundary

import com.m360.android.search.core.entity.SearchFilter

/**
 * The filters a search may use, and those the user chose.
 */
interface SearchFilterRepository {
    fun getAllFilters(): List<SearchFilter>

    /** The chosen filters; empty when the user chose none. */
    fun getSelectedFilters(): List<SearchFilter>

    fun setSelectedFilters(filters: List<SearchFilter>)
}
