package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogFilter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * How many trainings the catalog shows with a filter (a training in two sections counts once);
 * null when the catalog can't be had.
 */
class LoadCatalogCountInteractor @Inject constructor(
    private val repository: CatalogRepository,
    private val filterer: CatalogTrainingFilterer,
) {
    suspend fun load(filter: CatalogFilter): Int? = withContext(Dispatchers.IO) {
        try {
            filterer.filter(repository.getCatalog(), filter).sections
                .flatMap { it.trainings }
                .distinctBy { it.type to it.id }
                .size
        } catch (e: IOException) {
            null
        }
    }
}
