/*
 * Dagger factory for LoadCatalogOffline. It holds one provider per constructor parameter, and get
 * resolves all four and builds a new instance on each call. The static newInstance builds one from
 * ready values.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadCatalogOffline_Factory implements Factory<LoadCatalogOffline> {
  /**
   * Read only inside get, never cached here.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;

  private final Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;

  /**
   * Providers are kept, not resolved, so nothing is built until get is called.
   */
  public LoadCatalogOffline_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider, Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getOfflineCatalogProgramsProvider = getOfflineCatalogProgramsProvider;
    this.getOfflineCatalogCoursesProvider = getOfflineCatalogCoursesProvider;
  }

  @Override
  public LoadCatalogOffline get() {
    // Each call asks every provider again, so whether the dependencies are shared depends on the
    // providers' own scopes.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), getOfflineCatalogProgramsProvider.get(), getOfflineCatalogCoursesProvider.get());
  }

  /**
   * Only wraps the four providers in a new factory; no dependency is resolved here.
   */
  public static LoadCatalogOffline_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider, Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider) {
    return new LoadCatalogOffline_Factory(accountRepositoryProvider, userRepositoryProvider, getOfflineCatalogProgramsProvider, getOfflineCatalogCoursesProvider);
  }

  /**
   * Plain constructor call, so callers that already hold the instances can build
   * LoadCatalogOffline without providers.
   */
  public static LoadCatalogOffline newInstance(AccountRepository accountRepository, UserRepository userRepository, GetOfflineCatalogPrograms getOfflineCatalogPrograms, GetOfflineCatalogCourses getOfflineCatalogCourses) {
    return new LoadCatalogOffline(accountRepository, userRepository, getOfflineCatalogPrograms, getOfflineCatalogCourses);
  }
}
