/*
 * Turns a catalog into the main screen model. Empty sections are dropped, and each remaining
 * section becomes a header followed by at most four training cards. A filtered catalog also gets a
 * count of its distinct trainings.
 */
package com.m360.android.catalog.ui.main.presenter

import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.main.model.CatalogSectionHeaderUiModel
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.search.R
import javax.inject.Inject

class CatalogUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    @Suppress("unused") private val userImageFactory: UserImageFactory,
    private val trainingUiModelMapper: TrainingUiModelMapper,
) {

    fun map(catalog: Catalog, isFiltered: Boolean): CatalogUiModel {
        val sections = catalog.sections.filter { it.trainings.isNotEmpty() }
        // When every section is empty the result is Empty, filtered or not.
        if (sections.isEmpty()) return CatalogUiModel.Empty
        // A training listed in several sections counts once: course 1 in sections A and B plus
        // program 1 in A counts 2.
        val count = sections.flatMap { it.trainings }.distinctBy { it.type to it.id }.size
        // A section of 6 trainings gives a header with seeAll set and 4 cards; a section of
        // exactly 4 gives seeAll false.
        return CatalogUiModel.Content(
            items = sections.flatMap { section ->
                listOf(CatalogSectionHeaderUiModel(section.id, section.name, section.trainings.size > TRAININGS_PER_SECTION)) +
                    section.trainings.take(TRAININGS_PER_SECTION).map { trainingUiModelMapper.map(it) }
            },
            countText = if (isFiltered) {
                resourcesRepository.getQuantityString(R.plurals.catalog_trainings_number, count, count)
            } else {
                null
            },
        )
    }

    private companion object {
        /** The catalog shows the first trainings of each section; the section's screen shows all. */
        const val TRAININGS_PER_SECTION = 4
    }
}
