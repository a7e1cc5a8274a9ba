/*
 * Binds the cached repositories as the implementations of the two media boundaries, so injecting
 * MediaRepository or MediaContentRepository yields the cached class.
 */
package com.m360.android.media.data

import com.m360.android.media.core.boundary.MediaContentRepository
import com.m360.android.media.core.boundary.MediaRepository
import dagger.Binds
import dagger.Module

@Module
abstract class MediaRepositoriesModule {

    @Binds
    abstract fun bindMediaRepository(repository: CachedMediaRepository): MediaRepository

    @Binds
    abstract fun bindMediaContentRepository(repository: CachedMediaContentRepository): MediaContentRepository
}
