/*
 * Dagger factory for SocialAnalytics. Each get pulls AmplitudeManager from its provider and builds
 * a new SocialAnalytics around it, and newInstance skips the provider. Being a Kotlin object,
 * AmplitudeManager is the same single instance every time.
 */
package com.m360.android.core.amplitude;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialAnalytics_Factory implements Factory<SocialAnalytics> {
  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public SocialAnalytics_Factory(Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public SocialAnalytics get() {
    return newInstance(amplitudeManagerProvider.get());
  }

  public static SocialAnalytics_Factory create(Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new SocialAnalytics_Factory(amplitudeManagerProvider);
  }

  public static SocialAnalytics newInstance(AmplitudeManager amplitudeManager) {
    return new SocialAnalytics(amplitudeManager);
  }
}
