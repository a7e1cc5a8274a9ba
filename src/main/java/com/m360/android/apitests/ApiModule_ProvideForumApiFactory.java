/*
 * Supplies ForumApi, which ApiModule.provideForumApi creates from the Api that apiProvider gives.
 * Each get runs both steps again, since this factory stores nothing between calls.
 */
package com.m360.android.apitests;

import com.m360.android.core.network.api.Api;
import com.m360.android.forum.data.api.ForumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideForumApiFactory implements Factory<ForumApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideForumApiFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForumApi get() {
    return provideForumApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideForumApiFactory create(ApiModule module,
      Provider<Api> apiProvider) {
    return new ApiModule_ProvideForumApiFactory(module, apiProvider);
  }

  public static ForumApi provideForumApi(ApiModule instance, Api api) {
    // Throws NullPointerException if the module returns null, so no consumer of ForumApi receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideForumApi(api));
  }
}
