/*
 * Builds the filter screen model: every training type in enum order, each with its localized name
 * and whether the filter holds it, plus the count as a plural string.
 */
package com.m360.android.catalog.ui.filter.presenter

import com.m360.android.catalog.core.entity.CatalogFilter
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.ui.filter.model.CatalogFilterUiModel
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.search.R
import javax.inject.Inject

class CatalogFilterUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {
    /**
     * A null count gives null text; a count of 3 is passed both to choose the plural form and as
     * its format argument.
     */
    fun map(filter: CatalogFilter, count: Int?) = CatalogFilterUiModel(
        types = CatalogTraining.Type.values().map { type ->
            CatalogFilterUiModel.Type(type, getName(type), type in filter.types)
        },
        count = count?.let { resourcesRepository.getQuantityString(R.plurals.catalog_trainings_number, it, it) },
    )

    private fun getName(type: CatalogTraining.Type) = resourcesRepository.getString(
        when (type) {
            CatalogTraining.Type.COURSE -> R.string.catalog_filter_courses
            CatalogTraining.Type.PROGRAM -> R.string.catalog_filter_programs
        }
    )
}
