/*
 * Builds the SharedModeRepository binding from two sources, one backed by the network and one by
 * Realm, through RepositoriesModule's companion. Each get() resolves both sources before calling
 * the provide method, so a failure building either one stops the repository from being created.
 */
package com.m360.android.di;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_Companion_ProvideSharedModeRepositoryFactory implements Factory<SharedModeRepository> {
  private final Provider<NetworkSharedModeSource> networkSourceProvider;

  /**
   * The Realm-backed counterpart of the network source.
   */
  private final Provider<RealmSharedModeSource> realmSourceProvider;

  public RepositoriesModule_Companion_ProvideSharedModeRepositoryFactory(Provider<NetworkSharedModeSource> networkSourceProvider, Provider<RealmSharedModeSource> realmSourceProvider) {
    this.networkSourceProvider = networkSourceProvider;
    this.realmSourceProvider = realmSourceProvider;
  }

  @Override
  public SharedModeRepository get() {
    // The network source is resolved before the Realm source, matching the parameter order of the
    // provide method.
    return provideSharedModeRepository(networkSourceProvider.get(), realmSourceProvider.get());
  }

  public static RepositoriesModule_Companion_ProvideSharedModeRepositoryFactory create(Provider<NetworkSharedModeSource> networkSourceProvider, Provider<RealmSharedModeSource> realmSourceProvider) {
    return new RepositoriesModule_Companion_ProvideSharedModeRepositoryFactory(networkSourceProvider, realmSourceProvider);
  }

  public static SharedModeRepository provideSharedModeRepository(NetworkSharedModeSource networkSource, RealmSharedModeSource realmSource) {
    // A null repository throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.Companion.provideSharedModeRepository(networkSource, realmSource));
  }
}
