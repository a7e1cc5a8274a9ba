/*
 * Builds AmplitudePlayerAnalytics for Dagger from providers of its two constructor arguments.
 */
package com.m360.android.player.analytics;

import android.content.Context;

import com.m360.android.core.amplitude.AmplitudeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudePlayerAnalytics_Factory implements Factory<AmplitudePlayerAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public AmplitudePlayerAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  /**
   * Queries both providers on each call and constructs a new AmplitudePlayerAnalytics every time.
   */
  @Override
  public AmplitudePlayerAnalytics get() {
    return newInstance(contextProvider.get(), amplitudeManagerProvider.get());
  }

  public static AmplitudePlayerAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new AmplitudePlayerAnalytics_Factory(contextProvider, amplitudeManagerProvider);
  }

  /**
   * Builds the instance straight from ready values, without going through providers.
   */
  public static AmplitudePlayerAnalytics newInstance(Context context,
      AmplitudeManager amplitudeManager) {
    return new AmplitudePlayerAnalytics(context, amplitudeManager);
  }
}
