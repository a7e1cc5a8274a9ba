/*
 * Wires the search feature into Dagger. The filter repository interface is bound to its cached
 * implementation as a singleton. The search repository is provided only after being registered
 * with the cache container registry. Injector subcomponents are generated for the filters activity
 * and the search fragment, each with its own module and scope.
 */
package com.m360.android.search.di

import com.m360.android.core.utils.cache.CacheContainerRegistry
import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.android.search.data.cache.CachedSearchRepository
import com.m360.android.search.ui.filter.di.SearchFiltersModule
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.search.ui.main.di.SearchMainModule
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.FragmentScoped
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
abstract class SearchModule {
    @Binds
    @Singleton
    abstract fun bindSearchFilterRepository(repository: CachedSearchFilterRepository): SearchFilterRepository

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideSearchRepository(
            repository: CachedSearchRepository,
            registry: CacheContainerRegistry
        ): SearchRepository {
            // Because the provider is a singleton, registration runs once, and the instance the
            // registry holds is the same one injected everywhere.
            registry.registerContainer(repository)
            return repository
        }
    }

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SearchFiltersModule::class])
    abstract fun searchFiltersActivity(): SearchFiltersActivity

    @FragmentScoped
    @ContributesAndroidInjector(modules = [SearchMainModule::class])
    abstract fun searchFragment(): SearchFragment
}
