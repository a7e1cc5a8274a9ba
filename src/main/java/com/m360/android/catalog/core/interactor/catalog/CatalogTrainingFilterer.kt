package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.core.entity.CatalogFilter
import javax.inject.Inject

/**
 * Keeps the trainings of the kinds chosen; a section left with none is dropped.
 */
class CatalogTrainingFilterer @Inject constructor() {
    fun filter(catalog: Catalog, filter: CatalogFilter): Catalog =
        if (filter.types.isEmpty()) catalog
        else Catalog(
            catalog.sections
                .map { section -> section.copy(trainings = section.trainings.filter { it.type in filter.types }) }
                .filter { it.trainings.isNotEmpty() }
        )
}
