/*
 * Supplies ApiConfig to the dependency graph. get() pulls a DebugRepository from its provider and
 * passes it, along with the module, to provideApiConfig, which calls the module's method and
 * checks the result.
 */
package com.m360.android.di;

import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.network.api.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigModule_ProvideApiConfigFactory implements Factory<ApiConfig> {
  private final ApiConfigModule module;

  private final Provider<DebugRepository> debugRepositoryProvider;

  public ApiConfigModule_ProvideApiConfigFactory(ApiConfigModule module, Provider<DebugRepository> debugRepositoryProvider) {
    this.module = module;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  @Override
  public ApiConfig get() {
    // Each call asks the provider afresh and calls the module again, because this class caches
    // nothing between calls.
    return provideApiConfig(module, debugRepositoryProvider.get());
  }

  public static ApiConfigModule_ProvideApiConfigFactory create(ApiConfigModule module, Provider<DebugRepository> debugRepositoryProvider) {
    return new ApiConfigModule_ProvideApiConfigFactory(module, debugRepositoryProvider);
  }

  public static ApiConfig provideApiConfig(ApiConfigModule instance, DebugRepository debugRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null config never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfig(debugRepository));
  }
}
