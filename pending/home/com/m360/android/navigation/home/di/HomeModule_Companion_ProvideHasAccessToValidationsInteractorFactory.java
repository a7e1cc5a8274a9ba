package com.m360.android.navigation.home.di;

import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.koin.core.Koin;

public final class HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory implements Factory<HasAccessToValidationsInteractor> {
  private final Provider<Koin> koinProvider;

  public HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory(Provider<Koin> koinProvider) {
    this.koinProvider = koinProvider;
  }

  @Override
  public HasAccessToValidationsInteractor get() {
    return provideHasAccessToValidationsInteractor(koinProvider.get());
  }

  public static HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory create(Provider<Koin> koinProvider) {
    return new HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory(koinProvider);
  }

  public static HasAccessToValidationsInteractor provideHasAccessToValidationsInteractor(Koin koin) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideHasAccessToValidationsInteractor(koin));
  }
}
