package com.m360.android.profile.myprofile.di;

import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.koin.core.Koin;

public final class MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory implements Factory<GetPendingValidationCountInteractor> {
  private final Provider<Koin> koinProvider;

  public MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory(Provider<Koin> koinProvider) {
    this.koinProvider = koinProvider;
  }

  @Override
  public GetPendingValidationCountInteractor get() {
    return provideGetPendingValidationCountInteractor(koinProvider.get());
  }

  public static MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory create(Provider<Koin> koinProvider) {
    return new MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory(koinProvider);
  }

  public static GetPendingValidationCountInteractor provideGetPendingValidationCountInteractor(Koin koin) {
    return Preconditions.checkNotNullFromProvides(MyProfileModule.Companion.provideGetPendingValidationCountInteractor(koin));
  }
}
