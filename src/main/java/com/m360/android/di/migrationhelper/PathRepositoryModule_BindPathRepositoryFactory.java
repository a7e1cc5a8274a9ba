/*
 * Supplies Dagger with the path repository, which PathRepositoryModule fetches from Koin's global
 * container each time get() runs.
 */
package com.m360.android.di.migrationhelper;

import com.m360.mobile.path.core.boundary.PathRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PathRepositoryModule_BindPathRepositoryFactory implements Factory<PathRepository> {
  @Override
  public PathRepository get() {
    return bindPathRepository();
  }

  /**
   * Shares one stateless factory, built by the holder class on the first call.
   */
  public static PathRepositoryModule_BindPathRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module fails here with NullPointerException.
   */
  public static PathRepository bindPathRepository() {
    return Preconditions.checkNotNullFromProvides(PathRepositoryModule.INSTANCE.bindPathRepository());
  }

  private static final class InstanceHolder {
    private static final PathRepositoryModule_BindPathRepositoryFactory INSTANCE = new PathRepositoryModule_BindPathRepositoryFactory();
  }
}
