/*
 * Supplies Dagger with the session workspace repository held in Koin, going through the object
 * instance of WorkspaceRepositoryModule.
 */
package com.m360.android.di.migrationhelper;

import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkspaceRepositoryModule_ProvideSessionWorkspaceRepositoryFactory implements Factory<SessionWorkspaceRepository> {
  @Override
  public SessionWorkspaceRepository get() {
    return provideSessionWorkspaceRepository();
  }

  public static WorkspaceRepositoryModule_ProvideSessionWorkspaceRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a component can call it without the factory. It throws NullPointerException when
   * the module hands back null, since the binding is not marked nullable.
   */
  public static SessionWorkspaceRepository provideSessionWorkspaceRepository() {
    return Preconditions.checkNotNullFromProvides(WorkspaceRepositoryModule.INSTANCE.provideSessionWorkspaceRepository());
  }

  private static final class InstanceHolder {
    private static final WorkspaceRepositoryModule_ProvideSessionWorkspaceRepositoryFactory INSTANCE = new WorkspaceRepositoryModule_ProvideSessionWorkspaceRepositoryFactory();
  }
}
