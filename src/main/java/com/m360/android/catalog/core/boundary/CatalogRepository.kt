/*
 * The catalog source the interactors share: getCatalog suspends and may throw IOException, while
 * the filter is read and replaced without suspending.
 */
package com.m360.android.catalog.core.boundary

import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.core.entity.CatalogFilter
import java.io.IOException

interface CatalogRepository {
    @Throws(IOException::class)
    suspend fun getCatalog(): Catalog

    fun getFilter(): CatalogFilter

    fun setFilter(filter: CatalogFilter)
}
