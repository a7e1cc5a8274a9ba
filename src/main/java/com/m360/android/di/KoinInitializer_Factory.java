/*
 * Builds KoinInitializer for Dagger from four providers: an application Context, ApiConfig,
 * AccountRepository and RichTextViewOnClickListener. create() wraps the providers once. Each get()
 * then asks every provider for its current value and passes them, in that order, to newInstance,
 * which calls the constructor directly.
 */
package com.m360.android.di;

import android.content.Context;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.ApiConfig;
import com.m360.android.richtext.RichTextViewOnClickListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KoinInitializer_Factory implements Factory<KoinInitializer> {
  /**
   * Providers are stored rather than values, so dependencies are resolved at each get() call, not
   * when the factory is built.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider;

  public KoinInitializer_Factory(Provider<Context> appContextProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider) {
    this.appContextProvider = appContextProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
  }

  @Override
  public KoinInitializer get() {
    // Returns a new KoinInitializer per call; whether two calls share a dependency depends on how
    // that dependency's provider is scoped.
    return newInstance(appContextProvider.get(), apiConfigProvider.get(), accountRepositoryProvider.get(), richTextViewOnClickListenerProvider.get());
  }

  public static KoinInitializer_Factory create(Provider<Context> appContextProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider) {
    return new KoinInitializer_Factory(appContextProvider, apiConfigProvider, accountRepositoryProvider, richTextViewOnClickListenerProvider);
  }

  /**
   * Lets callers construct from ready values without going through any provider.
   */
  public static KoinInitializer newInstance(Context appContext, ApiConfig apiConfig,
      AccountRepository accountRepository,
      RichTextViewOnClickListener richTextViewOnClickListener) {
    return new KoinInitializer(appContext, apiConfig, accountRepository, richTextViewOnClickListener);
  }
}
