/*
 * Dagger factory for CachedAccountRepository. It keeps the three providers when it is made and
 * resolves them in get, passing the values to the constructor in parameter order. newInstance
 * builds a repository from values that are already built.
 */
package com.m360.android.core.account.data.cache;

import com.m360.android.core.account.data.api.AccountUserApiProvider;
import com.m360.android.core.account.data.prefs.PrefsAccountDao;
import com.m360.android.core.account.data.realm.RealmAccountUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedAccountRepository_Factory implements Factory<CachedAccountRepository> {
  private final Provider<PrefsAccountDao> prefsAccountDaoProvider;

  private final Provider<AccountUserApiProvider> apiProviderProvider;

  private final Provider<RealmAccountUserDao> realmAccountUserDaoProvider;

  public CachedAccountRepository_Factory(Provider<PrefsAccountDao> prefsAccountDaoProvider, Provider<AccountUserApiProvider> apiProviderProvider, Provider<RealmAccountUserDao> realmAccountUserDaoProvider) {
    this.prefsAccountDaoProvider = prefsAccountDaoProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.realmAccountUserDaoProvider = realmAccountUserDaoProvider;
  }

  @Override
  public CachedAccountRepository get() {
    // Every call resolves the three providers and builds a new repository. The factory caches
    // nothing itself, so the class's @Singleton scope has to come from whatever holds this
    // factory.
    return newInstance(prefsAccountDaoProvider.get(), apiProviderProvider.get(), realmAccountUserDaoProvider.get());
  }

  public static CachedAccountRepository_Factory create(Provider<PrefsAccountDao> prefsAccountDaoProvider, Provider<AccountUserApiProvider> apiProviderProvider, Provider<RealmAccountUserDao> realmAccountUserDaoProvider) {
    return new CachedAccountRepository_Factory(prefsAccountDaoProvider, apiProviderProvider, realmAccountUserDaoProvider);
  }

  /**
   * This calls the constructor with dependencies that are already built, with no provider
   * involved.
   */
  public static CachedAccountRepository newInstance(PrefsAccountDao prefsAccountDao, AccountUserApiProvider apiProvider, RealmAccountUserDao realmAccountUserDao) {
    return new CachedAccountRepository(prefsAccountDao, apiProvider, realmAccountUserDao);
  }
}
