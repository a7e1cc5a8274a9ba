/*
 * Registers the workspace APIs, SqlDelightSessionWorkspaceDao and both cached repositories with
 * Koin as factories, so each injection builds new instances of each of them.
 */
package com.m360.mobile.workspace.di

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.workspace.SqlDelightSessionWorkspaceDao
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.data.CachedPathWorkspaceRepository
import com.m360.mobile.workspace.data.CachedSessionWorkspaceRepository
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.m360.mobile.workspace.data.api.PathWorkspaceApi
import com.m360.mobile.workspace.data.api.SessionWorkspaceApi
import org.koin.dsl.module

/**
 * The workspaces of sessions and paths, kept in the shared database (which the app declares).
 */
val workspaceModule = module {
    factory { SessionWorkspaceApi(get()) }
    factory { PathWorkspaceApi(get()) }
    factory<SessionWorkspaceDao> { SqlDelightSessionWorkspaceDao(get()) }
    factory<SessionWorkspaceRepository> { CachedSessionWorkspaceRepository(get(), get()) }
    // The path repository takes the pathWorkspaceQueries of the resolved M360Database directly
    // instead of going through a DAO.
    factory<PathWorkspaceRepository> { CachedPathWorkspaceRepository(get(), get<M360Database>().pathWorkspaceQueries) }
}
