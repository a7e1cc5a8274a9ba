/*
 * Bridges three workspace objects from Koin's global container into Dagger, each looked up by
 * class: the session workspace DAO and the session and path workspace repositories.
 */
package com.m360.android.di.migrationhelper

import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.koin.java.KoinJavaComponent

/**
 * Hands Dagger the shared code's workspaces of sessions and paths, which Koin holds.
 */
@Module
object WorkspaceRepositoryModule {

    @Provides
    @Singleton
    fun provideSessionWorkspaceDao(): SessionWorkspaceDao = KoinJavaComponent.get(SessionWorkspaceDao::class.java)

    @Provides
    @Singleton
    fun provideSessionWorkspaceRepository(): SessionWorkspaceRepository = KoinJavaComponent.get(SessionWorkspaceRepository::class.java)

    @Provides
    @Singleton
    fun providePathWorkspaceRepository(): PathWorkspaceRepository = KoinJavaComponent.get(PathWorkspaceRepository::class.java)
}
