/*
 * Fills a DebugToolsActivity's six injected members from the Providers it holds. The Android
 * injector goes first, through the DaggerAppCompatActivity helper, followed by the debug
 * repository, the interactor, the launcher and the two other repositories, in that order. Each
 * injectMembers call asks every Provider for one instance, so the activity gets whatever the
 * Providers' scopes give, new or shared. The static inject methods assign the activity's fields
 * directly and can be called alone to set one field.
 */
package com.m360.android.navigation.debug;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.login.core.interactor.CheckPasswordInteractor;
import com.m360.android.offline.sync.service.OfflineServiceLauncher;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class DebugToolsActivity_MembersInjector implements MembersInjector<DebugToolsActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerAppCompatActivity returns as its
   * AndroidInjector for the objects it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  /**
   * Like the other Providers here, this one is read only in injectMembers.
   */
  private final Provider<CheckPasswordInteractor> checkPasswordInteractorProvider;

  private final Provider<OfflineServiceLauncher> offlineServiceLauncherProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BackOfficeRepository> backOfficeRepositoryProvider;

  /**
   * Only stores the Providers; none is asked for an instance until injectMembers runs.
   */
  public DebugToolsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DebugRepository> debugRepositoryProvider, Provider<CheckPasswordInteractor> checkPasswordInteractorProvider, Provider<OfflineServiceLauncher> offlineServiceLauncherProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<BackOfficeRepository> backOfficeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
    this.checkPasswordInteractorProvider = checkPasswordInteractorProvider;
    this.offlineServiceLauncherProvider = offlineServiceLauncherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.backOfficeRepositoryProvider = backOfficeRepositoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<DebugToolsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DebugRepository> debugRepositoryProvider, Provider<CheckPasswordInteractor> checkPasswordInteractorProvider, Provider<OfflineServiceLauncher> offlineServiceLauncherProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<BackOfficeRepository> backOfficeRepositoryProvider) {
    return new DebugToolsActivity_MembersInjector(androidInjectorProvider, debugRepositoryProvider, checkPasswordInteractorProvider, offlineServiceLauncherProvider, accountRepositoryProvider, backOfficeRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugToolsActivity instance) {
    // Each Provider is asked once here, so a second injectMembers call asks each again and
    // overwrites the fields with what that round returns.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDebugRepository(instance, debugRepositoryProvider.get());
    injectCheckPasswordInteractor(instance, checkPasswordInteractorProvider.get());
    injectOfflineServiceLauncher(instance, offlineServiceLauncherProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    // The last of the six; after it every injected member of the activity is assigned.
    injectBackOfficeRepository(instance, backOfficeRepositoryProvider.get());
  }

  /**
   * Sets the field that onCreate uses to load and save the port and the flag.
   */
  public static void injectDebugRepository(DebugToolsActivity instance, DebugRepository debugRepository) {
    instance.debugRepository = debugRepository;
  }

  public static void injectCheckPasswordInteractor(DebugToolsActivity instance, CheckPasswordInteractor checkPasswordInteractor) {
    instance.checkPasswordInteractor = checkPasswordInteractor;
  }

  public static void injectOfflineServiceLauncher(DebugToolsActivity instance, OfflineServiceLauncher offlineServiceLauncher) {
    instance.offlineServiceLauncher = offlineServiceLauncher;
  }

  public static void injectAccountRepository(DebugToolsActivity instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectBackOfficeRepository(DebugToolsActivity instance, BackOfficeRepository backOfficeRepository) {
    instance.backOfficeRepository = backOfficeRepository;
  }
}
