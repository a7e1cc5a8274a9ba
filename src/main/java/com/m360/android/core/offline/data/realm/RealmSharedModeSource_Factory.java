/*
 * Builds RealmSharedModeSource for Dagger. get() reads the RealmInstanceProvider provider on each
 * call and passes the value to newInstance, which calls the constructor. create() only wraps a
 * provider, and newInstance builds from a provider value already in hand.
 */
package com.m360.android.core.offline.data.realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmSharedModeSource_Factory implements Factory<RealmSharedModeSource> {
  private final Provider<RealmInstanceProvider> realmInstanceProviderProvider;

  public RealmSharedModeSource_Factory(Provider<RealmInstanceProvider> realmInstanceProviderProvider) {
    this.realmInstanceProviderProvider = realmInstanceProviderProvider;
  }

  @Override
  public RealmSharedModeSource get() {
    return newInstance(realmInstanceProviderProvider.get());
  }

  public static RealmSharedModeSource_Factory create(Provider<RealmInstanceProvider> realmInstanceProviderProvider) {
    return new RealmSharedModeSource_Factory(realmInstanceProviderProvider);
  }

  public static RealmSharedModeSource newInstance(RealmInstanceProvider realmInstanceProvider) {
    return new RealmSharedModeSource(realmInstanceProvider);
  }
}
