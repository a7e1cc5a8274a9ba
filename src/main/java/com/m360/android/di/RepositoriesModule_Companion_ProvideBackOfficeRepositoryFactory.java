/*
 * Binds the BackOfficeRepository interface to BackOfficeRepositoryImpl through the static provide
 * method on RepositoriesModule's companion, so callers depend on the boundary type only. The
 * implementation is obtained from its provider on every get(), so its construction and any scoping
 * are decided by the component, not by this factory.
 */
package com.m360.android.di;

import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository;
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_Companion_ProvideBackOfficeRepositoryFactory implements Factory<BackOfficeRepository> {
  private final Provider<BackOfficeRepositoryImpl> opBackOfficeRepositoryProvider;

  public RepositoriesModule_Companion_ProvideBackOfficeRepositoryFactory(Provider<BackOfficeRepositoryImpl> opBackOfficeRepositoryProvider) {
    this.opBackOfficeRepositoryProvider = opBackOfficeRepositoryProvider;
  }

  @Override
  public BackOfficeRepository get() {
    return provideBackOfficeRepository(opBackOfficeRepositoryProvider.get());
  }

  public static RepositoriesModule_Companion_ProvideBackOfficeRepositoryFactory create(Provider<BackOfficeRepositoryImpl> opBackOfficeRepositoryProvider) {
    return new RepositoriesModule_Companion_ProvideBackOfficeRepositoryFactory(opBackOfficeRepositoryProvider);
  }

  public static BackOfficeRepository provideBackOfficeRepository(BackOfficeRepositoryImpl opBackOfficeRepository) {
    // A null from the companion is reported as NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.Companion.provideBackOfficeRepository(opBackOfficeRepository));
  }
}
