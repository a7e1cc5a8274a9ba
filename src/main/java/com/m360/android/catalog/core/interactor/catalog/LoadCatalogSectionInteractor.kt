/*
 * Finds one section by id in the whole, unfiltered catalog and adds the user's progress to its
 * trainings on the IO dispatcher.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogSection
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One section of the catalog with every training in it, and the user's progress in each.
 */
class LoadCatalogSectionInteractor @Inject constructor(
    private val repository: CatalogRepository,
    private val upgradeTrainingProgress: UpgradeTrainingProgress,
) {
    sealed class Response {
        data class Success(val section: CatalogSection) : Response()
        object NotFound : Response()
        object Failure : Response()
    }

    suspend fun load(sectionId: String): Response = withContext(Dispatchers.IO) {
        try {
            // The first section with a matching id wins, and the stored filter is not applied
            // here.
            val section = repository.getCatalog().sections.firstOrNull { it.id == sectionId }
            // A catalog that loads but lacks the id gives NotFound. This is kept apart from
            // Failure, which only an IOException gives.
            if (section == null) Response.NotFound
            else Response.Success(upgradeTrainingProgress.upgrade(section))
        } catch (e: IOException) {
            Response.Failure
        }
    }
}
