/*
 * Writes the user's choice of filters to the filter repository. reset stores an empty list, which
 * a search treats as every kind of result.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import javax.inject.Inject

class SetSearchFiltersInteractor @Inject constructor(
    private val filterRepository: SearchFilterRepository,
) {
    fun set(filters: List<SearchFilter>) = filterRepository.setSelectedFilters(filters)

    fun reset() = filterRepository.setSelectedFilters(emptyList())
}
