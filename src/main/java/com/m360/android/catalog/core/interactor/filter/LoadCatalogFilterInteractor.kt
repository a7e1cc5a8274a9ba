/*
 * Returns the repository's current filter as it is, without suspending or switching threads.
 */
package com.m360.android.catalog.core.interactor.filter

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogFilter
import javax.inject.Inject

class LoadCatalogFilterInteractor @Inject constructor(private val repository: CatalogRepository) {
    fun load(): CatalogFilter = repository.getFilter()
}
