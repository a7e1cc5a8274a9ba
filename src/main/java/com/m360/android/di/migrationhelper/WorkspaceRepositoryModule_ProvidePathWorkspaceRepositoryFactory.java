/*
 * Supplies Dagger with the path workspace repository, which WorkspaceRepositoryModule fetches from
 * Koin; the result is checked against null.
 */
package com.m360.android.di.migrationhelper;

import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkspaceRepositoryModule_ProvidePathWorkspaceRepositoryFactory implements Factory<PathWorkspaceRepository> {
  @Override
  public PathWorkspaceRepository get() {
    return providePathWorkspaceRepository();
  }

  /**
   * Returns one shared factory. The holder class builds it on first use under the JVM's
   * class-initialization rules, so no locking is needed.
   */
  public static WorkspaceRepositoryModule_ProvidePathWorkspaceRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result fails fast with NullPointerException.
   */
  public static PathWorkspaceRepository providePathWorkspaceRepository() {
    return Preconditions.checkNotNullFromProvides(WorkspaceRepositoryModule.INSTANCE.providePathWorkspaceRepository());
  }

  private static final class InstanceHolder {
    private static final WorkspaceRepositoryModule_ProvidePathWorkspaceRepositoryFactory INSTANCE = new WorkspaceRepositoryModule_ProvidePathWorkspaceRepositoryFactory();
  }
}
