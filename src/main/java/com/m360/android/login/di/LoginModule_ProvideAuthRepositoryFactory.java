package com.m360.android.login.di;

import com.m360.android.login.core.boundary.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no fields or dependencies, so a single instance serves every caller; the scoping of the
 * repository itself is left to the caller's DoubleCheck.
 */
public final class LoginModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  @Override
  public AuthRepository get() {
    return provideAuthRepository();
  }

  public static LoginModule_ProvideAuthRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRepository provideAuthRepository() {
    return Preconditions.checkNotNullFromProvides(LoginModule.provideAuthRepository());
  }

  private static final class InstanceHolder {
    private static final LoginModule_ProvideAuthRepositoryFactory INSTANCE = new LoginModule_ProvideAuthRepositoryFactory();
  }
}
