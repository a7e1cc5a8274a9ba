/*
 * Builds the Koin binding from the Application by calling the static provideKoin on
 * ApplicationModule's companion, so no module instance is held. Each get() calls it again, so any
 * reuse of one Koin object has to come from the component's scope, not from this factory.
 */
package com.m360.android.di;

import android.app.Application;
import org.koin.core.Koin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideKoinFactory implements Factory<Koin> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Companion_ProvideKoinFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Koin get() {
    return provideKoin(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvideKoinFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvideKoinFactory(applicationProvider);
  }

  public static Koin provideKoin(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideKoin(application));
  }
}
