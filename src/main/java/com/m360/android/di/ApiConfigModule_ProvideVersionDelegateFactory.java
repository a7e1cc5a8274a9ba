/*
 * Builds the ApiVersionInterceptor.Delegate binding from the app's ApiVersionInterceptorDelegate
 * by passing it through the module's provideVersionDelegate. The factory holds no value of its
 * own: every get() pulls a delegate from the provider and asks the module again.
 */
package com.m360.android.di;

import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.util.ApiVersionInterceptorDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigModule_ProvideVersionDelegateFactory implements Factory<ApiVersionInterceptor.Delegate> {
  private final ApiConfigModule module;

  private final Provider<ApiVersionInterceptorDelegate> versionDelegateProvider;

  public ApiConfigModule_ProvideVersionDelegateFactory(ApiConfigModule module, Provider<ApiVersionInterceptorDelegate> versionDelegateProvider) {
    this.module = module;
    this.versionDelegateProvider = versionDelegateProvider;
  }

  @Override
  public ApiVersionInterceptor.Delegate get() {
    // The provider is read first and the module second, because the argument must exist before the
    // module can wrap or return it.
    return provideVersionDelegate(module, versionDelegateProvider.get());
  }

  public static ApiConfigModule_ProvideVersionDelegateFactory create(ApiConfigModule module, Provider<ApiVersionInterceptorDelegate> versionDelegateProvider) {
    return new ApiConfigModule_ProvideVersionDelegateFactory(module, versionDelegateProvider);
  }

  public static ApiVersionInterceptor.Delegate provideVersionDelegate(ApiConfigModule instance, ApiVersionInterceptorDelegate versionDelegate) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionDelegate(versionDelegate));
  }
}
