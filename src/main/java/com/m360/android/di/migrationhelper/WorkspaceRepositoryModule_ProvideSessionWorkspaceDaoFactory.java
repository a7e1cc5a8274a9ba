/*
 * Supplies Dagger with the session workspace DAO held in Koin, through WorkspaceRepositoryModule,
 * and checks that the result is not null.
 */
package com.m360.android.di.migrationhelper;

import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkspaceRepositoryModule_ProvideSessionWorkspaceDaoFactory implements Factory<SessionWorkspaceDao> {
  /**
   * Does no caching: each call reaches Koin, and the singleton scope is applied by the component
   * that wraps this factory.
   */
  @Override
  public SessionWorkspaceDao get() {
    return provideSessionWorkspaceDao();
  }

  public static WorkspaceRepositoryModule_ProvideSessionWorkspaceDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionWorkspaceDao provideSessionWorkspaceDao() {
    return Preconditions.checkNotNullFromProvides(WorkspaceRepositoryModule.INSTANCE.provideSessionWorkspaceDao());
  }

  private static final class InstanceHolder {
    private static final WorkspaceRepositoryModule_ProvideSessionWorkspaceDaoFactory INSTANCE = new WorkspaceRepositoryModule_ProvideSessionWorkspaceDaoFactory();
  }
}
