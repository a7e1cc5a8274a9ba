/*
 * Builds the QuestionsApi. create pairs the module with a provider of Api, and each get resolves
 * that Api and calls the module's provideQuestionsApi through the static method, which throws if
 * the module returns null.
 */
package com.m360.android.apitests;

import com.m360.android.core.network.api.Api;
import com.m360.android.player.courseelements.data.api.QuestionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideQuestionsApiFactory implements Factory<QuestionsApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideQuestionsApiFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public QuestionsApi get() {
    return provideQuestionsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideQuestionsApiFactory create(ApiModule module,
      Provider<Api> apiProvider) {
    return new ApiModule_ProvideQuestionsApiFactory(module, apiProvider);
  }

  public static QuestionsApi provideQuestionsApi(ApiModule instance, Api api) {
    // Callers that already hold an Api can use this static form and skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionsApi(api));
  }
}
