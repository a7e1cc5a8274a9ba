/*
 * Hands ApiVersionInterceptorDelegate to the Dagger graph. The Context provider kept at
 * construction is read on each get(), and newInstance builds a new delegate every time.
 */
package com.m360.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiVersionInterceptorDelegate_Factory implements Factory<ApiVersionInterceptorDelegate> {
  private final Provider<Context> contextProvider;

  public ApiVersionInterceptorDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiVersionInterceptorDelegate get() {
    return newInstance(contextProvider.get());
  }

  public static ApiVersionInterceptorDelegate_Factory create(Provider<Context> contextProvider) {
    return new ApiVersionInterceptorDelegate_Factory(contextProvider);
  }

  /**
   * Builds the delegate directly from a Context already at hand, with no provider involved.
   */
  public static ApiVersionInterceptorDelegate newInstance(Context context) {
    return new ApiVersionInterceptorDelegate(context);
  }
}
