/*
 * Passes the chosen filter to the repository, where the next catalog load reads it.
 */
package com.m360.android.catalog.core.interactor.filter

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogFilter
import javax.inject.Inject

class SetCatalogFilterInteractor @Inject constructor(private val repository: CatalogRepository) {
    fun set(filter: CatalogFilter) = repository.setFilter(filter)
}
