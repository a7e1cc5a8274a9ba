/*
 * Serves the catalog from memory once the network has given it, and writes each fetched catalog to
 * offline storage. When the fetch fails it falls back to the offline catalog. A generation counter
 * keeps a fetch that began before cleanCache from storing its result afterwards.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.core.entity.CatalogFilter
import com.m360.android.catalog.data.api.NetworkCatalogRepository
import com.m360.android.core.utils.cache.CacheContainer
import java.io.IOException
import javax.inject.Inject

/**
 * Keeps the catalog once had from the API, and the filter chosen, until the caches are emptied;
 * without the API, the catalog of the trainings kept offline.
 */
class CachedCatalogRepository @Inject constructor(
    private val networkRepository: NetworkCatalogRepository,
    private val updateOfflineCatalog: UpdateOfflineCatalog,
    private val loadCatalogOffline: LoadCatalogOffline,
) : CatalogRepository, CacheContainer {

    @Volatile
    private var catalog: Catalog? = null

    @Volatile
    private var filter = CatalogFilter(emptySet())

    @Volatile
    private var generation = 0

    override suspend fun getCatalog(): Catalog = catalog ?: try {
        val startGeneration = generation
        networkRepository.getCatalog().also {
            updateOfflineCatalog.update(it)
            synchronized(this) {
                // For example, a fetch starts at generation 0, cleanCache moves it to 1, and then
                // the fetch ends: 0 ≠ 1, so the catalog is returned and written offline but not
                // kept.
                if (generation == startGeneration) catalog = it
            }
        }
    } catch (e: IOException) {
        // With no offline catalog, the network's IOException is thrown again. An IOException from
        // updateOfflineCatalog lands here too.
        loadCatalogOffline.load() ?: throw e
    }

    override fun getFilter(): CatalogFilter = filter

    override fun setFilter(filter: CatalogFilter) {
        this.filter = filter
    }

    override fun cleanCache() {
        synchronized(this) {
            generation++
            catalog = null
        }
        // The filter is reset outside the lock, back to the empty set that shows every kind.
        filter = CatalogFilter(emptySet())
    }
}
