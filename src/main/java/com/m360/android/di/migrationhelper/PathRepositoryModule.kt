package com.m360.android.di.migrationhelper

import com.m360.mobile.path.core.boundary.PathRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.koin.java.KoinJavaComponent

/**
 * Hands Dagger the shared code's path repository, which Koin holds.
 */
@Module
object PathRepositoryModule {

    @Provides
    @Singleton
    fun bindPathRepository(): PathRepository = KoinJavaComponent.get(PathRepository::class.java)
}
