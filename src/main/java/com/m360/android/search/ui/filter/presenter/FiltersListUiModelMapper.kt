/*
 * Builds the filters screen model by mapping each filter and its enabled flag, and turning a
 * non-null result count into a plural label.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.FiltersListUiModel
import javax.inject.Inject

internal class FiltersListUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val filterMapper: SearchFilterUiModelMapper
) {
    /**
     * The count goes in twice: once to pick the plural form and once as the format argument, so 3
     * yields the plural string formatted with 3.
     */
    fun map(filters: Map<SearchFilter, Boolean>, count: Int?) =
        FiltersListUiModel(
            filters = filters.map { filterMapper.map(it.key, it.value) },
            count = count?.let { resourcesRepository.getQuantityString(R.plurals.search_results_number, it, it) }
        )
}
