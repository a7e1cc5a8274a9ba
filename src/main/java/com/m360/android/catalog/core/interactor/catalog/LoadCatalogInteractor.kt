/*
 * Reads the stored filter, applies it to the catalog and adds progress to the trainings left, all
 * on the IO dispatcher.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The catalog with the kinds of training chosen, and the user's progress in each training.
 */
class LoadCatalogInteractor @Inject constructor(
    private val repository: CatalogRepository,
    private val upgradeTrainingProgress: UpgradeTrainingProgress,
    private val filterer: CatalogTrainingFilterer,
) {
    sealed class Response {
        data class Success(val catalog: Catalog, val isFiltered: Boolean) : Response()
        object Failure : Response()
    }

    suspend fun load(): Response = withContext(Dispatchers.IO) {
        val filter = repository.getFilter()
        try {
            // The filter is applied before progress is added, so trainings that are filtered out
            // are not upgraded.
            val catalog = filterer.filter(repository.getCatalog(), filter)
            // isFiltered is true when any type is chosen, for example {COURSE}. An empty set
            // leaves the catalog whole and gives false.
            Response.Success(upgradeTrainingProgress.upgrade(catalog), filter.types.isNotEmpty())
        } catch (e: IOException) {
            // Only an IOException gives Failure.
            Response.Failure
        }
    }
}
