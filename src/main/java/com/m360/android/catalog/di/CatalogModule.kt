/*
 * Dagger wiring for the catalog. Two methods give the section and filter activities their own
 * injector subcomponents with their screen modules. The companion provides CatalogRepository as
 * the cached repository, after registering it in the cache registry.
 */
package com.m360.android.catalog.di

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.data.cache.CachedCatalogRepository
import com.m360.android.catalog.ui.filter.di.CatalogFilterModule
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity
import com.m360.android.catalog.ui.section.di.CatalogSectionModule
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.core.utils.cache.CacheContainerRegistry
import com.m360.android.util.di.ActivityScoped
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * The catalog repository, one for the app, and the catalog screens that get injectors.
 */
@Module
abstract class CatalogModule {

    /**
     * Gives CatalogSectionActivity an injector subcomponent that installs CatalogSectionModule
     * under the ActivityScoped scope.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [CatalogSectionModule::class])
    abstract fun catalogSectionActivity(): CatalogSectionActivity

    /**
     * Same for the filter screen, with CatalogFilterModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [CatalogFilterModule::class])
    abstract fun catalogFiltersActivity(): CatalogFilterActivity

    @Module
    companion object {
        /** Registered once, so the catalog is emptied with the other caches. */
        @Provides
        @Singleton
        fun bindCatalogRepository(
            repository: CachedCatalogRepository,
            registry: CacheContainerRegistry,
        ): CatalogRepository {
            // Registration comes before the return, so the repository is already in the registry
            // when any caller gets it.
            registry.registerContainer(repository)
            return repository
        }
    }
}
