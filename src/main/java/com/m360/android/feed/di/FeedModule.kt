package com.m360.android.feed.di

import com.m360.android.feed.data.api.json.ApiFeedItemJsonAdapter
import com.squareup.moshi.JsonAdapter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The feed's part of the app-wide graph: the adapter that reads feed entries by their kind.
 */
@Module
abstract class FeedModule {

    @Binds
    @IntoSet
    abstract fun bindFeedItemJsonAdapterFactory(factory: ApiFeedItemJsonAdapter.Factory): JsonAdapter.Factory
}
