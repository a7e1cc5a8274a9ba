/*
 * Dagger factory for OfflineAnalytics. get resolves the AmplitudeManager provider on each call and
 * wraps the value in a new OfflineAnalytics, and newInstance does the same from a ready value.
 * AmplitudeManager is a Kotlin object, so every instance built shares its one client.
 */
package com.m360.android.core.amplitude;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineAnalytics_Factory implements Factory<OfflineAnalytics> {
  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public OfflineAnalytics_Factory(Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public OfflineAnalytics get() {
    return newInstance(amplitudeManagerProvider.get());
  }

  public static OfflineAnalytics_Factory create(Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new OfflineAnalytics_Factory(amplitudeManagerProvider);
  }

  public static OfflineAnalytics newInstance(AmplitudeManager amplitudeManager) {
    return new OfflineAnalytics(amplitudeManager);
  }
}
