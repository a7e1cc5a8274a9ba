/*
 * Derives the ContentResolver binding from a Context through
 * ApplicationModule.provideContentResolver. The context is fetched from its provider on every
 * get(), so the resolver comes from whichever Context the component binds. A null result is
 * rejected with NullPointerException.
 */
package com.m360.android.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ApplicationModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideContentResolver(context));
  }
}
