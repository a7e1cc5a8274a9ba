package com.m360.android.core.di

import com.m360.android.core.network.adapters.BaseJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The core layer's own bindings; its repositories are bound by RepositoriesModule.
 */
@Module
abstract class BaseModule {

    /** Every API entity's Moshi gets the core adapters. */
    @Binds
    @IntoSet
    abstract fun bindBaseJsonAdapterFactory(factory: BaseJsonAdapterFactory): JsonAdapter.Factory
}
