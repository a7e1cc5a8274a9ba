/*
 * Supplies the CacheContainerRegistry from ApplicationModule.Companion as a Dagger factory with no
 * dependencies. create() returns one shared factory object, and each get() calls the module's
 * provider again.
 */
package com.m360.android.di;

import com.m360.android.core.utils.cache.CacheContainerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideCacheContainerRegistryFactory implements Factory<CacheContainerRegistry> {
  @Override
  public CacheContainerRegistry get() {
    return provideCacheContainerRegistry();
  }

  public static ApplicationModule_Companion_ProvideCacheContainerRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module's provider returns null, so a null never enters the
   * graph.
   */
  public static CacheContainerRegistry provideCacheContainerRegistry() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCacheContainerRegistry());
  }

  /**
   * The holder class is initialized on the first create() call, so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCacheContainerRegistryFactory INSTANCE = new ApplicationModule_Companion_ProvideCacheContainerRegistryFactory();
  }
}
