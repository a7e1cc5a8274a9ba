/*
 * Produces the LocaleFinder binding from a Context via ApplicationModule.provideLocaleFinder.
 * get() fetches the context each time and delegates, so unless the binding is scoped, each
 * injection point receives a finder from a separate call.
 */
package com.m360.android.di;

import android.content.Context;
import com.m360.android.core.utils.LocaleFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocaleFinderFactory implements Factory<LocaleFinder> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocaleFinderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleFinder get() {
    return provideLocaleFinder(contextProvider.get());
  }

  public static ApplicationModule_ProvideLocaleFinderFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocaleFinderFactory(contextProvider);
  }

  public static LocaleFinder provideLocaleFinder(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideLocaleFinder(context));
  }
}
