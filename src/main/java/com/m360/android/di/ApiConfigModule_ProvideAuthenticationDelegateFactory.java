/*
 * Adapts the app's AuthenticationDelegate into the AuthenticationInterceptor.Delegate binding.
 * Each get() first resolves the delegate from its provider and then hands it to the module, so the
 * delegate is looked up when one is requested, not when the factory is built.
 */
package com.m360.android.di;

import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.android.util.AuthenticationDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigModule_ProvideAuthenticationDelegateFactory implements Factory<AuthenticationInterceptor.Delegate> {
  private final ApiConfigModule module;

  /**
   * Resolved on every get(). Whether that yields a shared or a new delegate depends on how the
   * component binds it.
   */
  private final Provider<AuthenticationDelegate> authenticationDelegateProvider;

  public ApiConfigModule_ProvideAuthenticationDelegateFactory(ApiConfigModule module, Provider<AuthenticationDelegate> authenticationDelegateProvider) {
    this.module = module;
    this.authenticationDelegateProvider = authenticationDelegateProvider;
  }

  @Override
  public AuthenticationInterceptor.Delegate get() {
    return provideAuthenticationDelegate(module, authenticationDelegateProvider.get());
  }

  public static ApiConfigModule_ProvideAuthenticationDelegateFactory create(ApiConfigModule module, Provider<AuthenticationDelegate> authenticationDelegateProvider) {
    return new ApiConfigModule_ProvideAuthenticationDelegateFactory(module, authenticationDelegateProvider);
  }

  public static AuthenticationInterceptor.Delegate provideAuthenticationDelegate(ApiConfigModule instance, AuthenticationDelegate authenticationDelegate) {
    // A null from the module throws NullPointerException here instead of reaching the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationDelegate(authenticationDelegate));
  }
}
